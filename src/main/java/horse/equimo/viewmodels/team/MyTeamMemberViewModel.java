/*
 * Lists the shares granted to the current user, grouped into one section per owner. loadTeam
 * clears the list, fetches the grants, opens a section the first time each owner appears and adds
 * each share under it. It then logs the number of items as an analytics parameter. Rows are
 * created with a null remove handler, unlike the rows in the user's own team list.
 */
package horse.equimo.viewmodels.team;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.extensions.api.ShareExtension;
import horse.equimo.extensions.api.UserExtension;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.models.HorseSharingItemModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.api.TeamApi;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.ViewModelBase;
import java.util.List;
import io.swagger.client.model.Share;

public class MyTeamMemberViewModel extends BaseListViewModel<HorseSharingItemModel> {
    public MyTeamMemberViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);

        // All grants arrive in one call, so paging is switched off.
        this.isLoadMoreEnabled.set(false);
        title.set(localize(R.string.myteam_member_title));

        loadTeam();
    }

    @Override
    protected void setItemBinding(ItemBinding itemBinding, int position, HorseSharingItemModel item) {
        itemBinding.set(BR.horseSharingItem, item.getCellResourceId());
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        return new EmptyStateViewModel(
                localize(R.string.myteam_empty_title),
                localize(R.string.my_team_member_emptymessage),
                "placeholder_roles.json");
    }

    // region API Calls

    private void loadTeam() {
        isBusy.set(true);

        // Clearing before the call keeps stale rows from mixing with the reloaded ones.
        dataSource.clear();
        ApiManager.getInstance().<List<Share>>call(callback -> ApiManager.getInstance()
            .getSharedClient()
            .createService(TeamApi.class)
            .teamControllerGetGrants()
                .enqueue(callback), shares -> {
                    isBusy.set(false);

                    shares.stream().forEach(share -> {
                        // The owner's hashCode serves as the section tag, so owners with equal
                        // hashCodes share one section, titled with the name from the first share
                        // seen.
                        int sectionTag = share.getOwner().hashCode();

                        // Sections appear in the order each owner first shows up in the response.
                        if (!dataSource.containsSection(sectionTag)) {
                            dataSource.appendSection(sectionTag, UserExtension.getFullName(share.getOwner()));
                        }
                        dataSource.appendItemToSection(new HorseSharingItemModel(share, null, ShareExtension.getRoleCaption(share)), sectionTag);
                    });

                    // The count is read only after every share has been added, and it is sent as a
                    // string parameter.
                    int count = dataSource.getPlainItemsCount();
                    AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_TEAM_MEMBER_LOADED, new HashMap<AnalyticsManager.AnalyticsParam, String>() {{
                        put(AnalyticsManager.AnalyticsParam.PARAM_TEAM_MEMBER_OF_COUNT, String.valueOf(count));
                    }});

                }, exception -> {
                    isBusy.set(false);
                    handleApiException(exception);
                });
    }
    // endregion
}

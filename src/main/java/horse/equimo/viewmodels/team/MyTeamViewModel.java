/*
 * Lists the current user's outgoing shares, grouped by the person each share was granted to, and
 * lets the user add or remove team members. loadTeam clears the list, fetches the shares and
 * builds one section per grantee, with a pending section for shares that have no grantee, and then
 * logs the item count. The add action opens MyTeamItemDetailViewModel with no horse and loadTeam
 * as its refresh callback. Each row's remove action asks for confirmation, deletes by share id and
 * reloads.
 */
package horse.equimo.viewmodels.team;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.extensions.api.ShareExtension;
import horse.equimo.extensions.api.UserExtension;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.models.HorseSharingItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.api.TeamApi;
import io.swagger.client.model.Share;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;
import java.util.List;

public class MyTeamViewModel extends BaseListViewModel<HorseSharingItemModel> {
    public MyTeamViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);

        this.isLoadMoreEnabled.set(false);
        title.set(localize(R.string.myteam_title));

        menuMenuActions.add(new MenuAction(R.drawable.ic_add, "Add", (MenuAction action) -> addTeamMemberAction()));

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
                "placeholder_team.json");
    }

    // region API Calls

    private void loadTeam() {
        isBusy.set(true);

        // Cleared before the call so a reload rebuilds every section from scratch.
        dataSource.clear();

        ApiManager.getInstance().<List<Share>>call(callback -> ApiManager.getInstance()
                .getSharedClient()
                .createService(TeamApi.class)
                .teamControllerGetShares()
                .enqueue(callback), horseSharing -> {
                    isBusy.set(false);

                    horseSharing.stream().forEach(share -> {
                        // The grantee id is the section tag, and every share without a grantee
                        // goes under tag -1, titled as pending; two shares to user 7 plus one
                        // unclaimed share give sections 7 and -1.
                        int sectionTag = share.getGrantee() == null ? -1 : share.getGrantee().getId();
                        String section = share.getGrantee() == null ? localize(R.string.horse_sharing_pending) : UserExtension.getFullName(share.getGrantee());

                        if (!dataSource.containsSection(sectionTag)) {
                            dataSource.appendSection(sectionTag, section);
                        }
                        // Each row gets removeSharingAction, so the owner can revoke any share
                        // from this list.
                        dataSource.appendItemToSection(new HorseSharingItemModel(share, this::removeSharingAction, ShareExtension.getRoleCaption(share)), sectionTag);
                    });

                    int count = dataSource.getPlainItemsCount();
                    AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_TEAM_LOADED, new HashMap<AnalyticsManager.AnalyticsParam, String>() {{
                        put(AnalyticsManager.AnalyticsParam.PARAM_TEAM_MEMBERS_COUNT, String.valueOf(count));
                    }});
                }, exception -> {
                    isBusy.set(false);
                    handleApiException(exception);
                });
    }
    // endregion

    // region Actions

    private void addTeamMemberAction() {
        // The horse id is null because the detail screen lets the user pick the horse; loadTeam
        // reloads this list after a successful save.
        MyTeamItemDetailViewModel teamMemberViewModel = new MyTeamItemDetailViewModel(this, null, this::loadTeam);
                this.getPresenter().push(teamMemberViewModel);
    }

    private void removeSharingAction(Share horseSharing) {
        AlertUtils.showQuestionAlert(getContext(),
                localize(R.string.myteam_remove_title),
                localize(R.string.myteam_remove_message, UserExtension.getFullName(horseSharing.getGrantee()), horseSharing.getHorse().getName()),
                localize(R.string.general_yes),
                localize(R.string.general_no),
                () -> doDeleteSharing(horseSharing));
    }

    private void doDeleteSharing(Share horseSharing) {
        isBusy.set(true);
        ApiManager.getInstance().<Void>call(callback -> ApiManager.getInstance()
                .getSharedClient()
                .createService(TeamApi.class)
                .teamControllerDeleteShare(horseSharing.getId())
                .enqueue(callback), genericBool -> {
                    isBusy.set(false);
                    // The reload rebuilds all sections, so a grantee whose last share was removed
                    // no longer gets a section.
                    loadTeam();
                }, exception -> {
                    isBusy.set(false);
                    handleApiException(exception);
                });
    }

    // endregion
}

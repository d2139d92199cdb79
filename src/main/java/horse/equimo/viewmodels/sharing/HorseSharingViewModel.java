/*
 * Lists the shares of one horse and lets the user add or remove them. loadSharings fetches the
 * horse's shares and replaces the whole data source, wrapping each share in an item model that
 * carries removeSharingAction as its remove handler. Adding pushes a HorseSharingDetailViewModel
 * with loadSharings as its refresh callback. Removing asks for confirmation, deletes by share id
 * and then reloads. isBusy is set before each network call and cleared on both success and
 * failure.
 */
package horse.equimo.viewmodels.sharing;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.models.UserSharingItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.api.TeamApi;
import io.swagger.client.model.Share;

import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;
import java.util.List;

public class HorseSharingViewModel extends BaseListViewModel<UserSharingItemModel> {

    private Integer horseId;

    public HorseSharingViewModel(ViewModelBase parentViewModel, Integer horseId) {
        super(parentViewModel);

        this.horseId = horseId;

        // The server returns every share in a single call, so paging is switched off.
        this.isLoadMoreEnabled.set(false);
        title.set(localize(R.string.sharing_title));
        menuMenuActions.add(new MenuAction(R.drawable.ic_add, "Add", (MenuAction action) -> addSharingAction()));

        loadSharings();
    }

    @Override
    protected void setItemBinding(ItemBinding itemBinding, int position, UserSharingItemModel item) {
        itemBinding.set(BR.userSharingItem, item.getCellResourceId());
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        return new EmptyStateViewModel(
                localize(R.string.sharing_empty_title),
                localize(R.string.sharing_empty_message),
                "placeholder_horse.json");
    }

    // region API Calls

    private void loadSharings() {
        isBusy.set(true);
        ApiManager.getInstance().<List<Share>>call(callback -> ApiManager.getInstance()
            .getSharedClient()
            .createService(TeamApi.class)
            .teamControllerGetHorseShare(horseId)
            .enqueue(callback), horseSharing -> {
                isBusy.set(false);
                // replaceAll swaps the full contents, so reloading after an add or a delete does
                // not duplicate rows.
                this.dataSource.replaceAll(horseSharing.stream().map(i -> new UserSharingItemModel(i, this::removeSharingAction)).collect(Collectors.toList()));
            }, exception -> {
                isBusy.set(false);
                handleApiException(exception);
            });
    }

    // endregion

    // region Actions

    private void addSharingAction() {
        // Passing loadSharings means a successful save in the detail screen reloads this list.
        HorseSharingDetailViewModel sharingViewModel = new HorseSharingDetailViewModel(this, horseId, this::loadSharings);

        this.getPresenter().push(sharingViewModel);
    }

    private void removeSharingAction(Share horseSharing) {
        // Deletion runs only if the user confirms; answering no leaves the share untouched.
        AlertUtils.showQuestionAlert(getContext(),
                localize(R.string.sharing_delete_ask_title),
                localize(R.string.sharing_delete_ask_message),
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
                // After deleting, the list is fetched again from the server instead of dropping
                // the row locally.
                loadSharings();
            }, exception -> {
                isBusy.set(false);
                handleApiException(exception);
            });
    }

    // endregion
}

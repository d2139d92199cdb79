/*
 * Builds a settings-style form for sharing one horse, with a role picker, switches for ride and
 * edit permission, and a save button. The constructor sets the bound fields first and then calls
 * createSections, which wires each row to those same observables, so user input lands directly in
 * role, rideable and editable. Saving runs finishAction, which turns the fields into a Share and
 * posts it. On a non-null reply it logs analytics, runs the caller's refresh callback and shows
 * the text returned by the server. Subclasses can change the header, the analytics event and the
 * horse id through the protected hooks.
 */
package horse.equimo.viewmodels.sharing;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.extensions.api.ShareExtension;
import horse.equimo.extensions.api.ShareRoleExtension;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.models.settings.SettingsBoolItemModel;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.models.settings.SettingsPickerItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.ShareUtils;
import horse.equimo.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.TeamApi;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Share;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mvvm.ViewModelBase;
import io.swagger.client.model.Generic;

public class HorseSharingDetailViewModel extends SettingsViewModelBase {

    /**
     * Bound to the role picker row; its id holds the enum's value string, which finishAction turns
     * back into a Share.RoleEnum.
     */
    public ObservableField<SettingPickerItem> role = new ObservableField<>();
    public ObservableBoolean rideable = new ObservableBoolean();
    public ObservableBoolean editable = new ObservableBoolean();
    private Share horseSharing;
    private Integer horseId;
    private Runnable onSharingListChanged;

    /**
     * Tag of the data section header row, which subclasses use to find where to insert extra rows.
     */
    protected final int sectionHeaderId = 1;

    /**
     * onSharingListChanged runs only after a successful post, so the screen that opened this form
     * can reload its list.
     */
    public HorseSharingDetailViewModel(ViewModelBase parentViewModel, Integer horseId, Runnable onSharingListChanged) {
        super(parentViewModel);
        this.horseId = horseId;
        this.onSharingListChanged = onSharingListChanged;

        title.set(localize(R.string.sharing_new_title));

        // With an existing share, its role, ride and edit flags seed the form; otherwise the first
        // picker entry, FRIEND, becomes the default role.
        if (this.horseSharing != null) {
            if (horseSharing.getRole() != null) {
                role.set(new SettingPickerItem(horseSharing.getRole().getValue(), ShareExtension.getRoleCaption(horseSharing)));
            }

            rideable.set(ShareExtension.allowRide(horseSharing));
            editable.set(ShareExtension.allowEdit(horseSharing));
        } else {
            role.set(getRolePickerItems().get(0));
        }

        // Sections are built last because the rows bind to the observables set just above.
        createSections();
    }

    /**
     * Called after a successful save; subclasses override it to log a different event.
     */
    protected void onSuccess() {
        AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_HORSE_SHARED);
    }

    protected String getDataSectionHeader() {
        return localize(R.string.sharing_new_header);
    }

    /**
     * Lets a subclass supply the horse after construction, for example from a picker selection.
     */
    protected void setHorseId(Integer horseId) {
        this.horseId = horseId;
    }



    // region Actions

    private void finishAction() {
        // Without a horse id there is nothing to share, so pressing save does nothing and no busy
        // state is shown.
        if (this.horseId == null) {
            return;
        }

        isBusy.set(true);
        Share share = new Share();
        share.setPermissions(getPermission());
        // The picker id is the enum's value string, so fromValue maps it back; picking TRAINER
        // sends RoleEnum.TRAINER.
        share.setRole(Share.RoleEnum.fromValue(role.get().getId()));

        // Only the id is set on the horse, since the share just has to reference which horse it is
        // for.
        Horse horse = new Horse();
        horse.setId(this.horseId);
        share.setHorse(horse);

        ApiManager.getInstance().<Generic>call(callback -> ApiManager.getInstance()
                .getSharedClient()
                .createService(TeamApi.class)
                .teamControllerPostShare(share)
                .enqueue(callback),
                generic -> {
                    isBusy.set(false);

                    // A null value counts as no result: the busy state clears, but the screen
                    // stays open and nothing is refreshed.
                    if (generic.getValue() != null) {
                        onSuccess();
                        // The refresh runs before the alert, so the list behind this screen is
                        // already reloading when the screen is popped.
                        onSharingListChanged.run();
                        handleSharingSuccess(generic.getValue());
                    }
                },
                exception -> {
                    isBusy.set(false);
                    handleApiException(exception);
                });
    }

    // endregion

    // region View Events

    private void handleSharingSuccess(String shareText) {
        // The screen is closed and the share sheet opened only after the user dismisses the alert,
        // handing on the text the server returned.
        AlertUtils.showSimpleAlert(context,
                localize(R.string.horse_sharing_success_title),
                localize(R.string.horse_sharing_success_message), () -> {
                    close();
                    ShareUtils.share(context,
                            localize(R.string.horse_sharing_success_title),
                            shareText);
                });

    }

    // endregion

    // region Helper

    private void createSections() {
        // Rows are added in display order: header, role picker, ride switch, edit switch, save
        // button.
        ArrayList settings = new ArrayList<>();

        // Data
        settings.add(new SettingsHeaderItemModel(sectionHeaderId, getDataSectionHeader()));
        settings.add(new SettingsPickerItemModel(
                localize(R.string.sharing_new_role_title),
                0,
                getRolePickerItems(),
                role,
                new ObservableBoolean(true)));

        settings.add(new SettingsBoolItemModel(localize(R.string.sharing_new_permission_rideable_title), this.rideable));
        settings.add(new SettingsBoolItemModel(localize(R.string.sharing_new_permission_canedit_title), this.editable));

        settings.add(new SettingsButtonItemModel(null, localize(R.string.general_save), this::finishAction));

        createAndAddSections(settings);
    }

    private void close() {
        hideKeyboard();
        getPresenter().pop();
    }

    /**
     * Each enabled switch adds one permission, so both off gives an empty list and both on gives
     * [RIDE, EDIT].
     */
    private List<Share.PermissionsEnum> getPermission() {
        List<Share.PermissionsEnum> permissions = new ArrayList<>();
        if (this.rideable.get()) permissions.add(Share.PermissionsEnum.RIDE);
        if (this.editable.get()) permissions.add(Share.PermissionsEnum.EDIT);

        return permissions;
    }

    /**
     * Builds a fresh list on each call; its first entry is the default role picked in the
     * constructor.
     */
    private ArrayList<SettingPickerItem> getRolePickerItems() {
        return new ArrayList<>(Arrays.asList(
            new SettingPickerItem(Share.RoleEnum.FRIEND.getValue(), ShareRoleExtension.getCaption(Share.RoleEnum.FRIEND)),
                new SettingPickerItem(Share.RoleEnum.TRAINER.getValue(), ShareRoleExtension.getCaption(Share.RoleEnum.TRAINER)),
                new SettingPickerItem(Share.RoleEnum.VETERINARY.getValue(), ShareRoleExtension.getCaption(Share.RoleEnum.VETERINARY)),
                new SettingPickerItem(Share.RoleEnum.SPONSOR.getValue(), ShareRoleExtension.getCaption(Share.RoleEnum.SPONSOR)),
                new SettingPickerItem(Share.RoleEnum.RIDER.getValue(), ShareRoleExtension.getCaption(Share.RoleEnum.RIDER)),
                new SettingPickerItem(Share.RoleEnum.GROOM.getValue(), ShareRoleExtension.getCaption(Share.RoleEnum.GROOM))
        ));
    }

    // endregion
}

/*
 * Backs the profile edit screen: it builds a list of settings rows bound to observable fields,
 * fills those fields from the shared user held by UserDataManager, and sends edits back through
 * the user API. The constructor sets up the unit pickers first, then the rows, then loads the
 * user, because updateUser reads the unit picker selections. While the screen is shown, any change
 * to the shared user reloads the fields. Saving uploads a newly picked avatar first, then patches
 * the profile and pops the screen on success. The screen also handles the password change, the
 * data export and the account deletion.
 */
package horse.equimo.viewmodels.userprofile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.UserGenderExtension;
import horse.equimo.interfaces.IOnAvatarImageClicked;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.managers.UnitSystem;
import horse.equimo.managers.UserDataManager;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.models.settings.SettingsAvatarItemModel;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsDatePickerItemModel;
import horse.equimo.models.settings.SettingsEditTextItemModel;
import horse.equimo.models.settings.SettingsFooterItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.models.settings.SettingsPickerItemModel;
import horse.equimo.models.settings.SettingsTextItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.ImageManager;
import horse.equimo.utils.ShareUtils;
import horse.equimo.utils.binding.ObservableInvertedBoolean;
import horse.equimo.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.UserApi;
import io.swagger.client.model.User;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import io.swagger.client.model.Generic;

public class UserProfileEditViewModel extends SettingsViewModelBase implements IOnAvatarImageClicked {

    // region Public Observables

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<SettingPickerItem> gender = new ObservableField<>(UserGenderExtension.getDefaultItem());
    public final ObservableField<Date> dateOfBirth = new ObservableField<>();
    public final ObservableField<String> height = new ObservableField<>();
    public final ObservableField<String> weight = new ObservableField<>();
    public final ObservableField<Bitmap> avatarImage = new ObservableField<>();
    public final ObservableField<String> fullName = new ObservableField<>();
    /**
     * Starts from the unit system stored in UserDataManager, so the unit pickers open on the saved
     * choice.
     */
    public final ObservableField<SettingPickerItem> unitSystem = new ObservableField<>(UserDataManager.getInstance().getUnitSystem().getSettingsPickerItem());
    public final ObservableField<SettingPickerItem> distanceUnit = new ObservableField<>();
    /**
     * Replaced as a whole by updateSettingsUnits whenever the unit system changes, so the distance
     * picker offers only units of the chosen system.
     */
    public final ObservableField<ArrayList<SettingPickerItem>> distanceUnitItems = new ObservableField<>();
    public final ObservableField<SettingPickerItem> speedUnit = new ObservableField<>();
    /**
     * Rebuilt together with speedUnit by updateSettingsUnits, in the same way as
     * distanceUnitItems.
     */
    public final ObservableField<ArrayList<SettingPickerItem>> speedUnitItems = new ObservableField<>();

    // endregion

    // region Private Members

    private File pendingAvatarImageFile = null;

    /**
     * Added while the screen is shown. It fires on every change to the shared user, including the
     * one made after a successful save. Any change there overwrites the edited fields with the
     * stored values.
     */
    private final Observable.OnPropertyChangedCallback userChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateUser();
        }
    };

    // endregion

    // region Init Methods

    public UserProfileEditViewModel(ViewModelBase parent) {
        super(parent);

        this.title.set(localize(R.string.tab_profile));

        // Save is the only menu action. Its enabled flag is an ObservableInvertedBoolean over
        // isBusy, so it follows the busy state that saveAction sets.
        this.menuMenuActions.add(new MenuAction(0, localize(R.string.general_save), view -> this.saveAction(), new ObservableInvertedBoolean(this.isBusy)));

        // A change to the unit system rebuilds the distance and speed unit lists and their
        // selections.
        this.unitSystem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSettingsUnits();
            }
        });
        // Called once by hand because the initial value of unitSystem was set before the callback
        // existed. This call must come before updateUser, which dereferences distanceUnit and
        // speedUnit and would fail while they are still null.
        updateSettingsUnits();

        this.createSections();

        // Shows the placeholder until updateUser, or a picked image, replaces it. The avatar
        // download in updateUser completes asynchronously.
        this.avatarImage.set(BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.placeholder_user));

        this.updateUser();
    }

    //endregion

    // region Overrides

    @Override
    public void onAppearing() {
        super.onAppearing();
        // Paired with the removal in onDisappearing, so that only a visible screen reloads its
        // fields when the shared user changes.
        UserDataManager.getInstance().equimoUser.addOnPropertyChangedCallback(this.userChangedCallback);
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();
        UserDataManager.getInstance().equimoUser.removeOnPropertyChangedCallback(this.userChangedCallback);
    }

    @Override
    protected void setAdditionalBindings(ItemBinding itemBinding) {
        super.setAdditionalBindings(itemBinding);

        // Binding variable id for the avatar click delegate
        itemBinding.bindExtra(BR.onAvatarClickListener, this);
    }

    // endregion

    // region IOnAvatarImageClicked Implementation

    @Override
    public void onAvatarImageClicked() {
        this.showImagePickerChooser();
    }

    // endregion

    // region ImagePicker Implementation

    @Override
    protected void onImageSelected(File file, Runnable callback) {
        super.onImageSelected(file, callback);

        // The file itself is kept for the upload at save time. The bitmap below only serves as the
        // preview.
        this.pendingAvatarImageFile = file;
        Bitmap image = BitmapExtension.getBitmapFromPath(file.getPath(), 0);
        // The preview is shown before any upload, so it can differ from the server avatar until a
        // save succeeds.
        this.avatarImage.set(BitmapExtension.getThumbnail(image));
    }

    // endregion

    // region Private methods

    private void createSections() {

        // Rows are added in display order. Header items start each section before
        // createAndAddSections groups them.
        ArrayList itemList = new ArrayList<>();

        // Personal information
        itemList.add(new SettingsAvatarItemModel(this.fullName, this.avatarImage));

        itemList.add(new SettingsHeaderItemModel(this.localize(R.string.horse_detail_section_basic_header)));

        itemList.add(new SettingsEditTextItemModel(this.localize(R.string.user_detail_firstName_title), R.drawable.ic_firstname, this.firstName, this.localize(R.string.user_detail_firstName_placeholder)));
        itemList.add(new SettingsEditTextItemModel(this.localize(R.string.user_detail_lastName_title), R.drawable.ic_lastname, this.lastName, this.localize(R.string.user_detail_lastName_placeholder)));
        itemList.add(new SettingsTextItemModel(this.localize(R.string.user_detail_email_title), R.drawable.ic_email, this.email));
        itemList.add(new SettingsButtonItemModel(null, this.localize(R.string.change_password_button), () -> this.changePasswordAction()));

        // Offers a choice for no gender, built from a null enum value, in addition to male and
        // female.
        ArrayList<SettingPickerItem> genderItems =
                new ArrayList<>(Arrays.asList(
                        UserGenderExtension.getSettingsPickerItem(null),
                        UserGenderExtension.getSettingsPickerItem(User.GenderEnum.MALE),
                        UserGenderExtension.getSettingsPickerItem(User.GenderEnum.FEMALE)));

        // Bios
        itemList.add(new SettingsHeaderItemModel(this.localize(R.string.user_detail_bio_header)));
        itemList.add(new SettingsPickerItemModel(this.localize(R.string.user_detail_bio_gender), R.drawable.ic_gender, genderItems, this.gender, new ObservableBoolean(true)));
        itemList.add(new SettingsDatePickerItemModel(this.localize(R.string.user_detail_bio_birth), R.drawable.ic_borndate, this.dateOfBirth, new ObservableBoolean(true), SettingsDatePickerItemModel.DatePickerMode.DATE, new Date(), new ObservableBoolean(false)));
        // Accepts decimal numbers, and the unit symbol shown is always centimeters. Height is
        // stored and formatted in centimeters in updateUser and saveUserData.
        itemList.add(new SettingsEditTextItemModel(this.localize(R.string.user_detail_bio_height), R.drawable.ic_person_height, this.height, this.localize(R.string.user_detail_bio_height_placeholder), new ObservableBoolean(true), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, UnitFormatManager.getInstance().getUnitSymbol(SI.CENTIMETER)));
        // Weight works like height, with kilograms as the unit passed to formatting and parsing.
        itemList.add(new SettingsEditTextItemModel(this.localize(R.string.user_detail_bio_weight), R.drawable.ic_person_weight, this.weight, this.localize(R.string.user_detail_bio_weight_placeholder), new ObservableBoolean(true), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, UnitFormatManager.getInstance().getUnitSymbol(SI.KILOGRAM)));

        // Units
        ArrayList<SettingPickerItem> unitSystemItems =
                new ArrayList<>(Arrays.asList(
                        UnitSystem.METRIC.getSettingsPickerItem(),
                        UnitSystem.IMPERIAL.getSettingsPickerItem()));

        itemList.add(new SettingsHeaderItemModel(this.localize(R.string.userprofile_unitsystem_header)));
        itemList.add(new SettingsPickerItemModel(this.localize(R.string.userprofile_unitsystem_caption), R.drawable.ic_leglenght, unitSystemItems, this.unitSystem, new ObservableBoolean(true)));

        // These pickers receive the observable item lists, so their options change when
        // updateSettingsUnits swaps the lists.
        itemList.add(new SettingsPickerItemModel(this.localize(R.string.userprofile_distanceunit_caption), R.drawable.ic_leglenght, this.distanceUnitItems, this.distanceUnit));
        itemList.add(new SettingsPickerItemModel(this.localize(R.string.userprofile_speedunit_caption), R.drawable.ic_trend_movement, this.speedUnitItems, this.speedUnit));

        itemList.add(new SettingsFooterItemModel(this.localize(R.string.userprofile_unitsystem_footer)));

        // User actions
        itemList.add(new SettingsHeaderItemModel(null));
        itemList.add(new SettingsButtonItemModel(null, this.localize(R.string.user_detail_export_data), () -> this.exportData(), false));
        itemList.add(new SettingsButtonItemModel(null, this.localize(R.string.user_detail_delete_account), () -> this.deleteAccount(), true));

        this.createAndAddSections(itemList);
    }

    /**
     * Runs at construction and on every change to the shared user. It first writes the current
     * unit picker selections into UserDataManager, which persists the unit choices at those
     * moments, and only then copies the user values into the edited fields.
     */
    private void updateUser() {
        User user = UserDataManager.getInstance().equimoUser.get();
        if (user == null)
            return;

        // Any unit system id other than "1" is treated as imperial.
        UnitSystem unit = ("1".equals(this.unitSystem.get().getId()) ? UnitSystem.METRIC : UnitSystem.IMPERIAL);
        UserDataManager.getInstance().setUnitSystem(unit);
        // Precise distance means the finer unit of each system was picked. With metric and "m"
        // selected, or imperial and yards selected, the flag is true; kilometers or miles make it
        // false.
        UserDataManager.getInstance().setPreciseDistance(this.distanceUnit.get().getId().equals(SI.METER.toString()) || this.distanceUnit.get().getId().equals(NonSI.YARD.toString()));
        // The standard speed flag is true only when the selected id equals the text of the
        // conversion unit that UnitFormatManager gives for km/h.
        UserDataManager.getInstance().setStandardSpeedUnit(this.speedUnit.get().getId().equals(UnitFormatManager.getInstance().getConversionUnit(NonSI.KILOMETERS_PER_HOUR).toString()));

        this.firstName.set(user.getFirstName());
        this.lastName.set(user.getLastName());
        this.email.set(user.getEmail());
        // A missing birth date leaves the field untouched, so a date already shown is kept.
        if(user.getBirthDate() != null) {
            this.dateOfBirth.set(DateTimeUtils.toDate(user.getBirthDate().toInstant()));
        }
        this.gender.set(UserGenderExtension.getPickerItemForGender(user.getGender()));
        // Java formats a null %s as "null", so missing names are replaced by empty text.
        String fullName = String.format("%s %s", user.getFirstName() != null ? user.getFirstName() : "", user.getLastName() != null ? user.getLastName() : "").trim();
        this.fullName.set(fullName);

        // Only the first avatar path is used. The thumbnail replaces the placeholder when the
        // download callback runs.
        if (user.getAvatarPath() != null && user.getAvatarPath().size() > 0) {
            String avatar = user.getAvatarPath().get(0);
            ImageManager.getInstance().getImage(avatar, bitmap -> this.avatarImage.set(BitmapExtension.getThumbnail(bitmap)));
        }

        // formatValue returns a pair, and only its first element, the formatted text, goes into
        // the field.
        this.height.set(UnitFormatManager.getInstance().formatValue(user.getHeight(), SI.CENTIMETER).first);
        this.weight.set(UnitFormatManager.getInstance().formatValue(user.getWeight(), SI.KILOGRAM).first);
    }

    private void saveAction() {
        // isBusy disables the save action until a failure resets it. On success the screen is
        // popped instead.
        this.isBusy.set(true);
        this.hideKeyboard();

        // The profile patch runs after the upload whether the upload succeeded or failed, so the
        // other edits are saved in both cases.
        if (this.pendingAvatarImageFile != null) {
            ApiManager.getInstance()
                    .<User>call(callback -> ApiManager.getInstance().getSharedClient().createService(UserApi.class).userControllerPostAvatar(MultipartBody.create(this.pendingAvatarImageFile, MediaType.parse("image/jpeg"))).enqueue(callback),
                            user -> {
                                // The shared user is not replaced here: that would reload the
                                // fields and drop the edits. The patch reply brings the avatar.
                                this.saveUserData();
                            }, error -> {
                                this.saveUserData();
                            });
        } else {
            this.saveUserData();
        }
    }

    /**
     * Writes the edited values straight into the shared User object and patches it. On failure the
     * saved old values are written back, so the object in memory matches the server again.
     */
    private void saveUserData() {
        User user = UserDataManager.getInstance().equimoUser.get();

        if (user == null)
            return;

        // Kept so the shared user can be put back if the server rejects the patch.
        final String oldFirstName = user.getFirstName();
        final String oldLastName = user.getLastName();
        final User.GenderEnum oldGender = user.getGender();
        final OffsetDateTime oldBirthDate = user.getBirthDate();
        final Integer oldHeight = user.getHeight();
        final Integer oldWeight = user.getWeight();

        user.setFirstName(this.firstName.get());
        user.setLastName(this.lastName.get());
        // The picker item id is turned back into the enum through fromValue.
        user.setGender(User.GenderEnum.fromValue(this.gender.get().getId()));

        if (this.dateOfBirth.get() != null) {
            // The chosen Date is stored at UTC offset.
            user.setBirthDate(DateTimeUtils.toInstant(this.dateOfBirth.get()).atOffset(ZoneOffset.UTC));
        }

        // A null result keeps the stored height, for example when the text cannot be parsed. Any
        // other value is cut by intValue, so 180.9 becomes 180.
        Number heightValue = UnitFormatManager.getInstance().parseAndConvertToMetric(this.height.get(), SI.CENTIMETER);
        if (heightValue != null)
            user.height(heightValue.intValue());

        Number weightValue = UnitFormatManager.getInstance().parseAndConvertToMetric(this.weight.get(), SI.KILOGRAM);
        if (weightValue != null)
            user.weight(weightValue.intValue());

        // Sends the same shared User object that was just changed, not a copy.
        ApiManager.getInstance()
                .<User>call(callback -> ApiManager.getInstance().getSharedClient().createService(UserApi.class).userControllerPatchProfile(user).enqueue(callback),
                        user1 -> {
                            // Setting the shared user fires the listener added in onAppearing, so
                            // the fields refresh from the server reply before the screen is popped.
                            UserDataManager.getInstance().equimoUser.set(user1);
                            this.getPresenter().pop();
                        },
                        error -> {
                            // Only the failure branch clears isBusy. The success branch leaves the
                            // screen, so it has no need to.
                            this.isBusy.set(false);
                            user.setFirstName(oldFirstName);
                            user.setLastName(oldLastName);
                            user.setGender(oldGender);
                            user.setBirthDate(oldBirthDate);
                            // A height or weight the patch changed is reset to its old value,
                            // which may be null.
                            user.height(oldHeight);
                            user.weight(oldWeight);
                            this.handleApiException(error);
                        });
    }

    /**
     * The delete request is sent only after the confirmation dialog is answered with yes. A
     * successful delete logs out locally.
     */
    private void deleteAccount() {
        AlertUtils.showQuestionAlert(context,
                localize(R.string.app_name),
                localize(R.string.user_detail_delete_account_confirmation),
                localize(R.string.general_yes), localize(R.string.general_cancel), () -> {
                    ApiManager.getInstance()
                            .<Void>call(callback -> ApiManager.getInstance().getSharedClient().createService(UserApi.class).userControllerDeleteProfile().enqueue(callback),
                                    user -> logoutAction(),
                                    error -> this.handleApiException(error));
                });
    }

    private void exportData() {
        ApiManager.getInstance()
                .<Generic>call(callback -> ApiManager.getInstance().getSharedClient().createService(UserApi.class).userControllerGetDataDownloadUrl().enqueue(callback),
                        url -> ShareUtils.share(context, localize(R.string.user_detail_export_data), url.getValue()),
                        error ->
                                this.handleApiException(error));
    }

    private void logoutAction() {
        // The API session is logged out before the local user data is cleared.
        ApiManager.getInstance().logout();
        UserDataManager.getInstance().clear();
    }

    /**
     * Changes the password from the values entered in a dialog prefilled with the current email.
     */
    private void changePasswordAction() {
        AlertUtils.showChangePasswordAlert(this.getContext(),
                this.email.get(),
                (oldPassword, newPassword, confirmPassword) -> {
                    // If any of the three entries is empty, nothing happens and no alert is shown.
                    if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword)) {
                        // When the new password and its confirmation differ, an alert is shown and
                        // no request is sent.
                        if (!newPassword.equals(confirmPassword)) {
                            AlertUtils.showSimpleAlert(this.getContext(), localize(R.string.general_error), localize(R.string.change_password_dontmatch_message));
                            return;
                        }

                        this.isBusy.set(true);
                        // Loads a fresh profile from the server and patches that one with the
                        // passwords. Unsaved edits on this screen are therefore not sent along
                        // with the password change.
                        ApiManager.getInstance()
                                .<User>call(callback -> ApiManager.getInstance().getSharedClient().createService(UserApi.class).userControllerGetProfile().enqueue(callback),
                                        user -> {
                                            user.setOldPassword(oldPassword);
                                            user.setNewPassword(newPassword);

                                            ApiManager.getInstance()
                                                    .<User>call(callback -> ApiManager.getInstance().getSharedClient().createService(UserApi.class).userControllerPatchProfile(user).enqueue(callback),
                                                            updatedUserData -> {
                                                                this.isBusy.set(false);
                                                                AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_RESET_PASSWORD_REQUESTED);
                                                                AlertUtils.showSimpleAlert(this.getContext(), localize(R.string.change_password_button), localize(R.string.change_password_sucess));
                                                                // The server reply is passed to UserDataManager only
                                                                // after the success alert has been shown.
                                                                UserDataManager.getInstance().updateEquimoUser(updatedUserData);
                                                            },
                                                            error -> {
                                                                this.isBusy.set(false);

                                                                // A 400 status is taken to mean a wrong current
                                                                // password. Every other error goes to the shared
                                                                // handler.
                                                                if (error instanceof ApiManager.ApiException && ((ApiManager.ApiException) error).getCode() == 400) {
                                                                    AlertUtils.showSimpleAlert(this.getContext(), localize(R.string.general_error), localize(R.string.change_password_invalid_message));
                                                                } else {
                                                                    this.handleApiException(error);
                                                                }
                                                            });
                                        },
                                        error -> {
                                            this.isBusy.set(false);
                                            this.handleApiException(error);
                                        });
                    }
                });
    }

    /**
     * Rebuilds both unit lists for the selected system and picks the entries from the stored
     * precision and speed flags. For example, imperial with isPreciseDistance false selects miles,
     * and with isStandardSpeedUnit false it selects yards per minute. Any other unit system id
     * changes nothing.
     */
    private void updateSettingsUnits() {
        if (this.unitSystem.get().getId().equals(UnitSystem.METRIC.getSettingsPickerItem().getId())) {
            // Change format for distance and speed
            this.distanceUnitItems.set(new ArrayList<>(Arrays.asList(this.getUnitSettingPickerItem(SI.KILOMETER), this.getUnitSettingPickerItem(SI.METER))));
            this.distanceUnit.set(this.getUnitSettingPickerItem(UserDataManager.getInstance().isPreciseDistance() ? SI.METER : SI.KILOMETER));
            this.speedUnitItems.set(new ArrayList<>(Arrays.asList(this.getUnitSettingPickerItem(NonSI.KILOMETERS_PER_HOUR), this.getUnitSettingPickerItem(UnitFormatManager.METERS_PER_MINUTE))));
            this.speedUnit.set(this.getUnitSettingPickerItem(UserDataManager.getInstance().isStandardSpeedUnit() ? NonSI.KILOMETERS_PER_HOUR : UnitFormatManager.METERS_PER_MINUTE));
        } else if (this.unitSystem.get().getId().equals(UnitSystem.IMPERIAL.getSettingsPickerItem().getId())) {
            // Change format for distance and speed
            this.distanceUnitItems.set(new ArrayList<>(Arrays.asList(this.getUnitSettingPickerItem(NonSI.MILE), this.getUnitSettingPickerItem(NonSI.YARD))));
            this.distanceUnit.set(this.getUnitSettingPickerItem(UserDataManager.getInstance().isPreciseDistance() ? NonSI.YARD : NonSI.MILE));
            this.speedUnitItems.set(new ArrayList<>(Arrays.asList(this.getUnitSettingPickerItem(NonSI.MILES_PER_HOUR), this.getUnitSettingPickerItem(UnitFormatManager.YARD_PER_MINUTE))));
            this.speedUnit.set(this.getUnitSettingPickerItem(UserDataManager.getInstance().isStandardSpeedUnit() ? NonSI.MILES_PER_HOUR : UnitFormatManager.YARD_PER_MINUTE));
        }
    }

    /**
     * The id is always unit.toString(), which updateUser compares against. Only the display name
     * differs for the two per-minute units: it is the meter or yard symbol followed by "/min".
     */
    private SettingPickerItem getUnitSettingPickerItem(Unit unit) {
        String name = unit.toString();
        if(unit == UnitFormatManager.METERS_PER_MINUTE) {
            name = String.format("%s/min", SI.METER.toString());
        }
        if(unit == UnitFormatManager.YARD_PER_MINUTE) {
            name = String.format("%s/min", NonSI.YARD.toString());
        }
        return new SettingPickerItem(unit.toString(), name);
    }

    // endregion
}

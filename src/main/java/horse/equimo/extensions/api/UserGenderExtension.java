package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.User;

public class UserGenderExtension {
    /**
     * A null gender is captioned "not set".
     */
    static String getCaption(User.GenderEnum self) {
        if (self == null) {
            return EquimoApplication.localize(R.string.user_gender_none);
        }

        switch (self) {
            case MALE:
                return EquimoApplication.localize(R.string.user_gender_male);
            case FEMALE:
                return EquimoApplication.localize(R.string.user_gender_female);
        }

        return null;
    }

    /**
     * A null gender gives the "not set" item. Its id is the empty string, which GenderEnum.fromValue
     * reads back as null.
     */
    public static SettingPickerItem getSettingsPickerItem(User.GenderEnum self) {
        return new SettingPickerItem(self != null ? self.getValue() : "", getCaption(self));
    }

    /**
     * The item the picker shows for a user's gender, the "not set" item when none is stored.
     */
    public static SettingPickerItem getPickerItemForGender(User.GenderEnum gender) {
        return getSettingsPickerItem(gender);
    }

    /**
     * Selected before the user's profile has loaded.
     */
    public static SettingPickerItem getDefaultItem() {
        return getSettingsPickerItem(null);
    }
}

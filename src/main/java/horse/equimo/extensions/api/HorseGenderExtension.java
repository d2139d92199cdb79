/*
 * Turns horse genders into localized captions and picker items.
 */
package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.Horse;

public class HorseGenderExtension {
    /**
     * A null gender throws NullPointerException in the switch. A constant without a case gives
     * null.
     */
    static String getCaption(Horse.GenderEnum self) {
        switch (self) {
            case STALLION:
                return EquimoApplication.localize(R.string.horse_detail_gender_stallion);
            case MARE:
                return EquimoApplication.localize(R.string.horse_detail_gender_mare);
            case GELDING:
                return EquimoApplication.localize(R.string.horse_detail_gender_gelding);
        }

        return null;
    }

    public static SettingPickerItem getSettingsPickerItem(Horse.GenderEnum self) {
        // A null gender is replaced by STALLION, so it yields the stallion item instead of an
        // exception from getCaption.
        if (self == null) {
            self = Horse.GenderEnum.STALLION;
        }

        return new SettingPickerItem(self.getValue(), getCaption(self));
    }
}

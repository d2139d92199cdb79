/*
 * Lists the two unit systems with the integer codes UserDataManager persists (1 metric, 2
 * imperial; 0 there means unset) and builds the localized caption and settings picker entry for
 * each.
 */
package horse.equimo.managers;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

public enum  UnitSystem {
    METRIC(1),
    IMPERIAL(2);

    UnitSystem(int value) {
        this.rawValue = value;
    }

    private final int rawValue;

    public int getRawValue() {
        return this.rawValue;
    }

    public SettingPickerItem getSettingsPickerItem() {
        // The picker value is the raw code as text, e.g. "1" for METRIC.
        return new SettingPickerItem(this.rawValue + "", this.getCaption());
    }

    public String getCaption() {
        switch (this) {
            case METRIC:
                return EquimoApplication.localize(R.string.userprofile_unitsystem_metric_caption);
            case IMPERIAL:
                return EquimoApplication.localize(R.string.userprofile_unitsystem_imperial_caption);
        }
        return null;
    }
}

/*
 * Lists the two training-list filters; each filter gives a fixed raw id for pickers, a localized
 * caption and the boolean that is passed to the API.
 */
package horse.equimo.models;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

public enum TrainingTypeFilter {
    ALL,
    MEASURED;

    public String getRawValue() {
        switch (this) {
            case ALL:
                return "all";
            case MEASURED:
                return "measured";
        }

        return "";
    }

    public String getCaption() {
        switch (this) {
            case ALL:
                return EquimoApplication.localize(R.string.training_list_filter_all);
            case MEASURED:
                return EquimoApplication.localize(R.string.training_list_filter_measured);
        }

        return null;
    }

    /**
     * Only MEASURED turns the API flag on; ALL breaks out and yields false.
     */
    public boolean getApiParameter() {
        switch (this) {
            case MEASURED:
                return true;
            case ALL:
                break;
        }

        return false;
    }

    public SettingPickerItem getSettingsPickerItem() {
        // Uses the raw value as the picker id, so a chosen id can be matched back to a filter by
        // comparing it with getRawValue.
        return new SettingPickerItem(getRawValue(), getCaption());
    }
}

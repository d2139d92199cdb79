package horse.equimo.models.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.R;

/**
 * Toggle row whose state is an ObservableBoolean shared with the caller, so both sides see the
 * same value; the three constructors differ only in how the title and icon are given.
 */
public class SettingsBoolItemModel extends SettingsItemModelBase {

    public ObservableBoolean value;

    public SettingsBoolItemModel(String title, int imageResourceId, ObservableBoolean value) {
        // Passes the icon resource on to the base row.
        super(title, imageResourceId);

        this.value = value;
    }

    public SettingsBoolItemModel(String title, ObservableBoolean value) {
        super(title);

        this.value = value;
    }

    public SettingsBoolItemModel(ObservableField<String> title, ObservableBoolean value) {
        super(title);

        this.value = value;
    }


    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_bool;
    }
}

/*
 * An edit-text settings row that reuses all of the state of SettingsEditTextItemModel and only
 * switches to the cell_settings_long_edittext layout. Its constructors map to the parent's short
 * forms, so the input type stays at the default and there is no right-hand text or mandatory flag.
 */
package horse.equimo.models.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.R;

public class SettingsLongEditTextItemModel extends SettingsEditTextItemModel {

	public SettingsLongEditTextItemModel(String title, int iconDrawable, ObservableField<String> text, String placeholder) {
		super(title, iconDrawable, text, placeholder);
	}

	public SettingsLongEditTextItemModel(String title, int iconDrawable, ObservableField<String> text, String placeholder, ObservableBoolean isEditable) {
		super(title, iconDrawable, text, placeholder, isEditable);
	}

	@Override
	public int getCellResourceId() {
		return R.layout.cell_settings_long_edittext;
	}
}

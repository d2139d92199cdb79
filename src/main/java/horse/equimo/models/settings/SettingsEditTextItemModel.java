/*
 * A settings row for editing text. It holds a caller-supplied observable text, a placeholder, an
 * input type, optional text for the right-hand side and an editable flag, and it is drawn with the
 * cell_settings_edittext layout. The constructors differ in two ways: whether editability is fixed
 * to true or passed in, and whether a mandatory flag is handed to the base class, which then marks
 * the title.
 */
package horse.equimo.models.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.views.styleables.StyleableEditText;

public class SettingsEditTextItemModel extends SettingsItemModelBase {
	private String placeholder;
	/**
	 * Uses the StyleableEditText default unless one of the two longest constructors overrides it.
	 */
	private int inputType = StyleableEditText.getDefaultInputType();
	private String rightViewText;

	public SettingsEditTextItemModel(String title, int iconDrawable, ObservableField<String> text, String placeholder) {
		// The base constructor skips the icon lookup for an iconDrawable of 0 or below, so 0 gives
		// a row with no icon.
		super(title, iconDrawable);
		this.text = text;
		this.placeholder = placeholder;
		// This constructor creates its own flag set to true, so no caller can later switch this
		// row to read-only.
		isEditable = new ObservableBoolean(true);
	}

	public SettingsEditTextItemModel(String title, int iconDrawable, ObservableField<String> text, String placeholder, ObservableBoolean isEditable) {
		super(title, iconDrawable);
		this.text = text;
		this.placeholder = placeholder;
		this.isEditable = isEditable;
	}

	public SettingsEditTextItemModel(String title, int iconDrawable, ObservableField<String> text, String placeholder, ObservableBoolean isEditable, int inputType, String rightViewText) {
		super(title, iconDrawable);
		this.text = text;
		this.placeholder = placeholder;
		this.isEditable = isEditable;
		this.inputType = inputType;
		this.rightViewText = rightViewText;
	}

	public SettingsEditTextItemModel(String title, int iconDrawable, ObservableField<String> text, String placeholder, ObservableBoolean isEditable, int inputType, String rightViewText, ObservableBoolean isMandatory) {
		// Only this constructor forwards a mandatory flag; the others get a new false flag from
		// the base class.
		super(title, iconDrawable, isMandatory);
		this.text = text;
		this.placeholder = placeholder;
		this.isEditable = isEditable;
		this.inputType = inputType;
		this.rightViewText = rightViewText;
	}

	/**
	 * The caller's observable is stored as it is, so the caller and this model share one text
	 * value.
	 */
	public final ObservableField<String> text;
	public final ObservableBoolean isEditable;

	public String getPlaceholder() {
		return placeholder;
	}

	public int getInputType() {
		return inputType;
	}

	public String getRightViewText() {
		return rightViewText;
	}

	@Override
	public int getCellResourceId() {
		return R.layout.cell_settings_edittext;
	}
}

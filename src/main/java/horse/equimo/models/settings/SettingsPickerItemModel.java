package horse.equimo.models.settings;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.utils.AlertUtils;

import java.util.ArrayList;

/**
 * Row that opens a single-choice dialog and writes the chosen item into selectedItemBinding.
 */
public class SettingsPickerItemModel extends SettingsItemModelBase {

	/**
	 * Constructor if initial title is already given.
	 * @param titleInitial Initial title property.
	 * @param itemsProperty Array of items which can be selected using this item.
	 * @param selectedItemProperty Property for the selected item.
	 */
	public SettingsPickerItemModel(ObservableField<String> titleInitial, ArrayList<SettingPickerItem> itemsProperty, ObservableField<SettingPickerItem> selectedItemProperty)
	{
		// This constructor and the one taking only a title and list leave isEditable null.
		super(titleInitial);
		items = itemsProperty;
		selectedItemBinding = selectedItemProperty;
	}

	/**
	 * Constructor if an observable for the items exists.
	 * @param titleProperty Title to use.
	 * @param imageResourceId Icon resource identifier.
	 * @param itemsProperty Array of items which can be selected using this item.
	 * @param selectedItemProperty Property for the selected item.
	 */
	public SettingsPickerItemModel(String titleProperty, int imageResourceId, ObservableField<ArrayList<SettingPickerItem>> itemsProperty, ObservableField<SettingPickerItem> selectedItemProperty)
	{
		super(titleProperty, imageResourceId);
		// The list is read now and replaced on every change of itemsProperty, so a list given to
		// setItems lasts only until that next change.
		items = itemsProperty.get();
		selectedItemBinding = selectedItemProperty;
		isEditable = new ObservableBoolean(true);

		itemsProperty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				items = itemsProperty.get();
			}
		});
	}

    public SettingsPickerItemModel(String titleProperty, int imageResourceId, ArrayList<SettingPickerItem> itemsProperty, ObservableField<SettingPickerItem> selectedItemProperty, ObservableBoolean isEditable)
    {
        super(titleProperty, imageResourceId);
        items = itemsProperty;
        selectedItemBinding = selectedItemProperty;
        this.isEditable = isEditable;
    }

    public SettingsPickerItemModel(String titleProperty, int imageResourceId, ArrayList<SettingPickerItem> itemsProperty,
								   ObservableField<SettingPickerItem> selectedItemProperty, ObservableBoolean isEditable,
								   String placeholder, ObservableBoolean isMandatory) {
        super(titleProperty, imageResourceId, isMandatory);
        items = itemsProperty;
        selectedItemBinding = selectedItemProperty;
        this.isEditable = isEditable;
		// Only this constructor sets a placeholder. Otherwise the field holds null.
		this.placeholder.set(placeholder);
    }

	/**
	 * Constructor with a plain title and item list.
	 * @param titleProperty Title to use.
	 * @param itemsProperty Array of items which can be selected using this item.
	 * @param selectedItemProperty Property for the selected item.
	 */
	public SettingsPickerItemModel(String titleProperty, ArrayList<SettingPickerItem> itemsProperty, ObservableField<SettingPickerItem> selectedItemProperty)
	{
		super(titleProperty);
		items = itemsProperty;
		selectedItemBinding = selectedItemProperty;
	}

	private ArrayList<SettingPickerItem> items;
	public ObservableField<SettingPickerItem> selectedItemBinding;
	public ObservableField<String> placeholder = new ObservableField<>();
	public ObservableBoolean isEditable;

	public void setItems(ArrayList<SettingPickerItem> array)
	{
		this.items = array;
	}

	public ArrayList<SettingPickerItem> getItems()
	{
		return this.items;
	}

	/**
	 * Callback method to define what happens if the corresponding view's row is clicked.
	 */
	public void onRowClick()
	{
		// The dialog is built on MainActivity's current instance, not on the application context.
		AlertDialog.Builder builder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
		builder.setTitle(title.get());

        builder.setPositiveButton(EquimoApplication.localize(R.string.general_ok), (dialog, which) -> dialog.dismiss());

		// The match is by id, not by reference, so a selection taken from an older list still
		// shows as checked. With no match, -1 leaves no row checked.
		SettingPickerItem selectedItem = selectedItemBinding.get() != null ?
				items.stream().filter(x -> x.getId().equals(selectedItemBinding.get().getId())).findFirst().orElse(null) : null;
		// Captions follow list order, so the dialog index maps straight onto items. For example,
		// with items A, B, C and B selected, row 1 is checked, and tapping row 2 stores C.
		builder.setSingleChoiceItems(
				items.stream().map(x -> x.getCaption()).toArray(String[]::new),
				selectedItem == null ? -1 :items.indexOf(selectedItem),
				(dialog, which) -> {
					// A choice closes the dialog at once. The OK button only closes it and leaves
					// the selection unchanged.
					dialog.dismiss();
					selectedItemBinding.set(items.get(which));
				});

		builder.show();
	}

	@Override
	public int getCellResourceId()
	{
		return R.layout.cell_settings_picker;
	}
}

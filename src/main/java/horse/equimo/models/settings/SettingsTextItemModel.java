package horse.equimo.models.settings;

import androidx.databinding.ObservableField;

import horse.equimo.R;

/**
 * Row with a title and detail text. A click runs detailAction only when one is set.
 */
public class SettingsTextItemModel extends SettingsItemModelBase
{
	public ObservableField<Runnable> detailAction = new ObservableField<>();
	public ObservableField<String> text;
	/**
	 * Only the constructor that takes a colour sets this. Otherwise it stays null.
	 */
	public ObservableField<Integer> textColorBinding;

	/**
	 * Constructor with pre-defined title.
	 * @param title Title to use.
	 * @param detailText Text to show on the right side.
	 */
	public SettingsTextItemModel(ObservableField<String> title, ObservableField<String> detailText)
	{
		super(title);
		text = detailText;
	}

	public SettingsTextItemModel(String title, int imageResourceId, ObservableField<String> detailText)
    {
        super(title, imageResourceId);
        text = detailText;
    }

	public SettingsTextItemModel(String titleProperty, int imageResourceId, ObservableField<String> detailText, Runnable titleAction)
	{
		super(titleProperty, imageResourceId);
		text = detailText;
		detailAction.set(titleAction);
	}

	public SettingsTextItemModel(String titleProperty, int imageResourceId, ObservableField<String> detailText, Runnable titleAction, ObservableField<Integer> textColorBinding)
	{
		super(titleProperty, imageResourceId);
		text = detailText;
		detailAction.set(titleAction);
		this.textColorBinding = textColorBinding;
	}

	public SettingsTextItemModel(String titleProperty, int imageResourceId, ObservableField<String> detailText, Runnable titleAction, boolean isMandatory)
	{
		super(titleProperty, imageResourceId);
		text = detailText;
		detailAction.set(titleAction);
		// This sets the base's own flag, which the base already observes, so true rebuilds
		// spannableTitle with the mandatory sign.
		this.isMandatory.set(isMandatory);
	}

	/**
	 * Constructor with pre-defined title.
	 * @param titleProperty Title to use.
	 * @param detailText Text to show on the right side.
	 */
	public SettingsTextItemModel(String titleProperty, ObservableField<String> detailText)
	{
		super(titleProperty);
		text = detailText;
	}

	/**
	 * Callback method to define what happens if the corresponding view's row is clicked.
	 */
	public void onRowClick()
	{
		// With no action set, a click does nothing.
		if (detailAction.get() != null)
		{
			detailAction.get().run();
		}
	}

	@Override
	public int getCellResourceId()
	{
		return R.layout.cell_settings_text;
	}
}

/*
 * A footer row in the settings list that holds only a title and is drawn with
 * cell_settings_footer.
 */
package horse.equimo.models.settings;

import horse.equimo.R;

public class SettingsFooterItemModel extends SettingsItemModelBase
{
	public SettingsFooterItemModel(String titleInitial)
	{
		super(titleInitial);
	}

	@Override
	public int getCellResourceId()
	{
		return R.layout.cell_settings_footer;
	}
}

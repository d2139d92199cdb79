/*
 * A section header row with a title and a section id, drawn with cell_settings_header. The
 * one-argument constructor leaves the id at 0.
 */
package horse.equimo.models.settings;

import horse.equimo.R;

public class SettingsHeaderItemModel extends SettingsItemModelBase
{
    private int sectionId = 0;

	public SettingsHeaderItemModel(String titleInitial)
	{
		super(titleInitial);
	}

	public SettingsHeaderItemModel(int sectionId, String titleInitial)
	{
		super(titleInitial);
		this.sectionId = sectionId;
	}

	public int getSectionId()
    {
        return this.sectionId;
    }

	@Override
	public int getCellResourceId()
	{
		return R.layout.cell_settings_header;
	}
}

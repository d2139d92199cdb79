/*
 * A title-less settings row that holds an observable TrainingSummaryModel for the
 * cell_settings_summary_horse_activity layout. Its null title leaves spannableTitle unset.
 */
package horse.equimo.models.settings;

import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.models.TrainingSummaryModel;

public class SettingsSummaryHorseActivityModel extends SettingsItemModelBase {
	private Runnable onChartClicked;
	public final ObservableField<TrainingSummaryModel> data = new ObservableField<>();

	public SettingsSummaryHorseActivityModel()
	{
		super((String)null);
	}

	@Override
	public int getCellResourceId()
	{
		return R.layout.cell_settings_summary_horse_activity;
	}
}

/*
 * A title-less settings row that exposes an observable TrainingTrend, along with active and
 * passive times derived from it, for the cell_settings_summary_user_activity layout.
 */
package horse.equimo.models.settings;

import androidx.databinding.ObservableField;

import horse.equimo.R;

import io.swagger.client.model.TrainingTrend;

public class SettingsSummaryUserActivityModel extends SettingsItemModelBase {
    public final ObservableField<TrainingTrend> data = new ObservableField<>();

    public SettingsSummaryUserActivityModel() {
        super((String)null);
    }

    public Integer getActiveTime() {
        return data.get().getActiveMovement();
    }

    public Integer getPassiveTime() {
        // Passive time is the total time trained minus the active movement. For example, 90
        // trained and 30 active gives 60. Both getters require data to be set first.
        return data.get().getTimeTrained().intValue() - data.get().getActiveMovement().intValue();
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_summary_user_activity;
    }
}

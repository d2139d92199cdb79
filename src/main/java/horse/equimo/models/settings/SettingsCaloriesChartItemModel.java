/*
 * Title-less settings row that carries calories chart data in an observable and forwards taps on
 * the chart to a caller-supplied Runnable.
 */
package horse.equimo.models.settings;

import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.charts.HorseCaloriesData;

public class SettingsCaloriesChartItemModel extends SettingsItemModelBase {
    private Runnable onChartClicked;

    public final ObservableField<HorseCaloriesData> chartData = new ObservableField<>();

    public SettingsCaloriesChartItemModel(HorseCaloriesData data, Runnable onChartClicked) {
        // The cast picks the String overload of the base constructor, because a bare null would be
        // ambiguous.
        super((String)null);
        this.onChartClicked = onChartClicked;
        chartData.set(data);
    }

    public void onChartClicked() {
        // Throws if the Runnable passed in was null.
        onChartClicked.run();
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_horse_calories;
    }
}

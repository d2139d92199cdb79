/*
 * Labels each chart bar with an arrow chosen from a trend entry's direction; up and down get
 * different arrows, while other directions and bars that are not trend entries get an empty label.
 */
package horse.equimo.viewmodels.trends;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.charts.trends.TrendBarChartDataEntry;

public class CustomBarValueFormatter extends ValueFormatter {

    @Override
    public String getBarLabel(BarEntry barEntry) {
        if (barEntry instanceof TrendBarChartDataEntry) {
            TrendBarChartDataEntry trendEntry = (TrendBarChartDataEntry) barEntry;
            switch (trendEntry.getDirection()) {
                case up:
                    return "\u2B08";
                case down:
                    return "\u2B0A";
                default:
                    return "";
            }
        }
        return "";
    }
}

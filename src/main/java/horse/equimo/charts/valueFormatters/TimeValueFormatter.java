/*
 * Labels a chart axis with a duration: the float is cast to int, truncating toward zero (90.9
 * becomes 90), then formatted by DateFormatter.getFormattedDurationFull.
 */
package horse.equimo.charts.valueFormatters;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.utils.DateFormatter;

public class TimeValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return DateFormatter.getFormattedDurationFull((int)value);
    }
}

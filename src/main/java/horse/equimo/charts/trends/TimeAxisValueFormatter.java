/*
 * Labels axis values as durations by passing the raw value, boxed as a Float, to DateFormatter's
 * short duration form.
 */
package horse.equimo.charts.trends;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.utils.DateFormatter;

public class TimeAxisValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return DateFormatter.getFormattedDurationShort(Float.valueOf(value));
    }

}

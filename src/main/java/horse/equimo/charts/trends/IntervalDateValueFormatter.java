/*
 * Turns X-axis values, which TrendBarChartView sets as seconds since the epoch, into date labels
 * using the pattern given at construction ("MM.yy" for yearly intervals, "dd.MM" otherwise).
 */
package horse.equimo.charts.trends;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.utils.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IntervalDateValueFormatter extends ValueFormatter {
    private String dateFormat = null;

    public IntervalDateValueFormatter(String dateFormat) {
        super();
        this.dateFormat = dateFormat;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The float is rounded to a whole number before it is handed over as a decimal string.
        Date date = DateFormatter.timestampToDate(String.valueOf(Math.round(value)));
        return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(date);
    }
}

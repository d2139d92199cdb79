/*
 * Turns an axis value into a date label: the float is rounded to a whole number, passed as text to
 * DateFormatter.timestampToDate, and the resulting Date is formatted by
 * DateFormatter.getFormattedDate.
 */
package horse.equimo.charts.valueFormatters;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.utils.DateFormatter;

import java.util.Date;

public class DateTimeValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
        String time = String.valueOf(Math.round(value));
        Date date = DateFormatter.timestampToDate(time);
        return DateFormatter.getFormattedDate(date);
    }
}

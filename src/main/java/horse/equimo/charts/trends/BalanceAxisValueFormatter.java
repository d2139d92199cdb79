/*
 * Formats axis values as signed whole percentages, so 12.4 becomes "+12 %" and -5 becomes "-5 %".
 */
package horse.equimo.charts.trends;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class BalanceAxisValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        String formattedString = new DecimalFormat("+#;-#").format(value);
        return String.format("%s %%", formattedString);
    }
}

/*
 * Labels a chart axis with a calorie amount: the value is rounded to the nearest whole number and
 * followed by the kilocalorie symbol from UnitFormatManager, e.g. 249.6 becomes "250" plus that
 * symbol.
 */
package horse.equimo.charts.valueFormatters;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.managers.UnitFormatManager;

import java.util.Locale;

public class CaloriesValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return String.format(
            Locale.getDefault(),
            "%d %s",
            Math.round(value),
            UnitFormatManager.getInstance().getUnitSymbol(
                UnitFormatManager.KILOCALORIE
            )
        );
    }
}

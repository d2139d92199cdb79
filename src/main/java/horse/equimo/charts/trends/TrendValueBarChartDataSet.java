/*
 * Bar set for real trend values, drawn in the accent color with highlighting on, so a tapped bar
 * shows the callout; the list is wrapped read-only, and the set has no label.
 */
package horse.equimo.charts.trends;

import com.github.mikephil.charting.data.BarDataSet;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

import java.util.Collections;
import java.util.List;

public class TrendValueBarChartDataSet extends BarDataSet {

    public TrendValueBarChartDataSet(List<TrendBarChartDataEntry> entries) {
        super(Collections.unmodifiableList(entries), null);

        setColors(new int[] {EquimoApplication.getContext().getColor(R.color.colorAccent)});
        setDrawIcons(false);
        setHighlightEnabled(true);
    }

}

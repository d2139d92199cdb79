/*
 * Placeholder bar set drawn in light gray with highlighting off, so its bars never show the
 * callout; the caller's list is wrapped read-only, and the set has no label.
 */
package horse.equimo.charts.trends;

import com.github.mikephil.charting.data.BarDataSet;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

import java.util.Collections;
import java.util.List;

public class TrendEmptyBarChartDataSet extends BarDataSet {

    public TrendEmptyBarChartDataSet(List<TrendBarChartDataEntry> entries) {
        super(Collections.unmodifiableList(entries), null);

        setColors(new int[] {EquimoApplication.getContext().getColor(R.color.lightGrayColor)});
        setDrawIcons(false);
        setHighlightEnabled(false);
    }

}

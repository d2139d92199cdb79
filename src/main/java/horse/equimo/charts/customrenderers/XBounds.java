/*
 * Computes the window of entry indices that are visible on the chart's x axis for one data set.
 */
package horse.equimo.charts.customrenderers;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

public class XBounds {

    public int min;

    public int max;

    public int range;
    private ChartAnimator mAnimator;

    public XBounds(ChartAnimator animator) {
        mAnimator = animator;
    }

    public void set(BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet dataSet) {

        // The phase is clamped to [0, 1] so that range never exceeds max - min.
        float phaseX = Math.max(0.f, Math.min(1.f, mAnimator.getPhaseX()));

        float low = chart.getLowestVisibleX();
        float high = chart.getHighestVisibleX();

        // Rounding down at the low edge and up at the high edge takes in the points just outside
        // each edge, so lines reach the borders.
        Entry entryFrom = dataSet.getEntryForXValue(low, Float.NaN, DataSet.Rounding.DOWN);
        Entry entryTo = dataSet.getEntryForXValue(high, Float.NaN, DataSet.Rounding.UP);

        // Missing entries, such as in an empty set, fall back to index 0.
        min = entryFrom == null ? 0 : dataSet.getEntryIndex(entryFrom);
        max = entryTo == null ? 0 : dataSet.getEntryIndex(entryTo);
        // Truncated, for example with min 10, max 30 and phase 0.5 this gives (int)(20 * 0.5) =
        // 10.
        range = (int)((max - min) * phaseX);
    }
}

// Stand-in for MPAndroidChart 3.1.0 (not served; a chart renderer): keeps what the app gives it and
// draws nothing of its own. Only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;

public class CombinedChartRenderer extends DataRenderer {

    protected WeakReference<Chart> mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = new WeakReference<>(chart);
    }

    /**
     * The library's own value labels are not drawn here; subclasses add theirs.
     */
    @Override
    public void drawValues(Canvas c) {
    }
}

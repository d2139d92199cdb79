/*
 * Extends the standard combined-chart value drawing with a second pass that draws the vertical
 * labels. Each drawValues call first runs the default drawing and then builds a fresh
 * LineChartRendererWithVerticalValues over the same chart, animator and viewport, so its labels
 * land on top.
 */
package horse.equimo.charts.customrenderers;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class TempoCombinedChartRenderer extends CombinedChartRenderer {
    public TempoCombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas c) {
        super.drawValues(c);
        // A new renderer is built on every draw, so no bounds or paint state carries over from
        // frame to frame.
        LineChartRendererWithVerticalValues tempoLineChartRenderer =  new LineChartRendererWithVerticalValues((CombinedChart) mChart.get(), mAnimator, mViewPortHandler);
        tempoLineChartRenderer.drawValues(c);
    }
}

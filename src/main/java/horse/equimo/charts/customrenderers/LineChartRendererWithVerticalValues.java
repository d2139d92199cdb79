/*
 * Draws value labels for the line data sets of a combined chart, adding a rotated label above each
 * visible point of a jump data set. For each eligible data set it computes the visible entry
 * window with XBounds, turns those entries into screen positions, and then draws the jump label,
 * the normal value text and any icon for each point on screen. The jump label uses the draw paint
 * styled at the top of drawValues. The normal value text goes through drawValue, which uses the
 * data set's own text style set by applyValueTextStyle.
 */
package horse.equimo.charts.customrenderers;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.charts.datasets.ExtendedLineDataSet;

import java.util.List;

public class LineChartRendererWithVerticalValues extends CombinedChartRenderer {

    /**
     * Field initializers run after the super constructor, so mAnimator is already set when this
     * XBounds is built.
     */
    protected XBounds mXBounds = new XBounds(mAnimator);

    public LineChartRendererWithVerticalValues(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @SuppressLint("ResourceType")
    @Override
    public void drawValues(Canvas c) {

        // The local name refers to the inherited draw paint, not the value paint; only the rotated
        // jump labels use this white, bold, centred style.
        Paint mValuePaint = mDrawPaint;
        mValuePaint.setTextSize(EquimoApplication.getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
        mValuePaint.setColor(EquimoApplication.getContext().getColor(R.color.whiteColor));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // if values are drawn
        if (isDrawingValuesAllowed(mChart.get())) {
            CombinedChart chart = (CombinedChart)mChart.get();
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {

                ILineDataSet dataSet = dataSets.get(i);

                // The entry-count check skips empty sets before XBounds and the transformer are
                // asked for a window.
                if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1)
                    continue;

                applyValueTextStyle(dataSet);

                Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

                // Integer math, so for example a circle radius of 4 gives (int) 7.0 = 7, and with
                // circles off 7 / 2 = 3 pixels of lift.
                int lineGap = (int)(1.75f * dataSet.getCircleRadius());
                if (!dataSet.isDrawCirclesEnabled())
                    lineGap /= 2;

                // make sure the values do not interfear with the circles
                int valOffset = lineGap;

                mXBounds.set(chart, dataSet);

                // The result holds x,y pairs for the entries from mXBounds.min onward, scaled by
                // the animation phases.
                float[] positions = trans.generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(),
                        mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);

                ValueFormatter formatter = dataSet.getValueFormatter();

                // A pooled point copied from the data set's offset and converted from dp to
                // pixels; it must go back to the pool after the loop.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // Entries run left to right, so once one point passes the right edge all later
                    // ones do too, and the loop stops instead of skipping.
                    if (!mViewPortHandler.isInBoundsRight(x))
                        break;

                    if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y))
                        continue;

                    // Each point takes two array slots, so j / 2 is its position in the visible
                    // window; adding mXBounds.min maps it back to the index in the data set.
                    int entryIndex = j / 2;
                    Entry e = dataSet.getEntryForIndex(mXBounds.min + entryIndex);

                    // jump data sets get a rotated label above the point
                    if (dataSet instanceof ExtendedLineDataSet && ((ExtendedLineDataSet)dataSet).getType() == ExtendedLineDataSet.DataSetType.JUMP) {
                        Utils.drawXAxisValue(c, formatter.getPointLabel(e), x, y-125F, mValuePaint, MPPointF.getInstance(), -45f);
                    }

                    // Jump sets can reach this loop with values disabled, so the normal label
                    // still needs its own check.
                    if (dataSet.isDrawValuesEnabled()) {
                        drawValue(c, formatter.getPointLabel(e), x, y - valOffset,
                                dataSet.getValueTextColor(entryIndex));
                    }

                    if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                        Drawable icon = e.getIcon();

                        Utils.drawImage(
                                c,
                                icon,
                                (int)(x + iconsOffset.x),
                                (int)(y + iconsOffset.y),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight());
                    }
                }

                // Returns the offset point to the MPPointF pool once per data set.
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    /**
     * A jump set that is visible is drawn even when value text and icons are both off, so that it
     * can get its rotated label.
     */
    protected boolean shouldDrawValues(IDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled() || IDataSetExtension.isJumpsDataSet(dataSet));
    }
}

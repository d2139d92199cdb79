// Stand-in for MPAndroidChart 3.1.0 (not served; a chart renderer): keeps what the app gives it and
// draws nothing of its own. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);

    // Touch settings are kept; this stand-in handles no gestures.
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Maps values to the view's area and lets the renderer and the marker draw. The chart itself
     * draws no lines, bars or axes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank, unlike MPAndroidChart, which draws its no-data text.
        if (mData == null) {
            return;
        }

        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // Only the extra left and bottom offsets inset the content, unlike MPAndroidChart, which
        // also reserves room for axis labels and the legend.
        mViewPortHandler.restrainViewPort(mExtraLeftOffset, 0f, 0f, mExtraBottomOffset);
        prepareTransformer(mLeftAxisTransformer, mAxisLeft);
        prepareTransformer(mRightAxisTransformer, mAxisRight);

        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }

        if (mMarker != null && mIndicesToHighlight != null) {
            for (Highlight high : mIndicesToHighlight) {
                Entry e = high == null ? null : mData.getEntryForHighlight(high);
                if (e == null) {
                    continue;
                }
                float[] pos = new float[]{e.getX(), e.getY()};
                // Every marker is placed through the left-axis transformer, whatever axis the
                // entry's data set depends on.
                mLeftAxisTransformer.pointValuesToPixel(pos);
                mMarker.refreshContent(e, high);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    private void prepareTransformer(Transformer transformer, YAxis axis) {
        transformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                axis.getAxisMaximum() - axis.getAxisMinimum(), axis.getAxisMinimum());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the range of all data sets, unlike MPAndroidChart, which gives each
        // axis only the sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /**
     * Nothing is zoomed or moved here, so the whole range is already visible.
     */
    public void fitScreen() {
        postInvalidate();
    }

    @Override
    public float getLowestVisibleX() {
        // MPAndroidChart reads this from the content's left edge through the transformer; here
        // nothing moves, so the axis minimum is returned.
        return mXAxis.getAxisMinimum();
    }

    @Override
    public float getHighestVisibleX() {
        return mXAxis.getAxisMaximum();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }
}

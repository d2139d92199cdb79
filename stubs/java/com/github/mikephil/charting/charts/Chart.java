// Stand-in for MPAndroidChart 3.1.0 (not served; a chart renderer): keeps what the app gives it and
// draws nothing of its own. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    /**
     * Only the combined chart sets a renderer here, so other chart types never draw their bars,
     * unlike MPAndroidChart, which gives each chart type its own renderer.
     */
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    private OnChartValueSelectedListener mSelectionListener;
    protected float mExtraLeftOffset;
    protected float mExtraBottomOffset;
    private int mMaxVisibleCount = 100;

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A chart has no child views.
    }

    public abstract void notifyDataSetChanged();

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        if (data != null) {
            notifyDataSetChanged();
        }
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /**
     * Highlights the entry the highlight points at, as a tap on it would, and reports it to the
     * selection listener when callListener is set.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};

        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }
}

/*
 * Shows training data as a line chart built on MPAndroidChart's CombinedChart. Each constructor
 * applies a compact, non-interactive style through setStyle. The data setters build line data sets
 * and pass them through setDataSetsToChart, which replaces the chart data and then widens the left
 * axis if needed; setJumpsData instead appends to existing line data when there is any.
 * setFullScreen turns on dragging, X-only scaling, highlighting, a callout marker and
 * entry-selection callbacks. The supportsHighlight flag is read whenever data sets are built, so
 * setting it before the data setters affects the sets they create.
 */
package horse.equimo.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import horse.equimo.R;
import horse.equimo.charts.callouts.TrainingLineChartCalloutMarker;
import horse.equimo.charts.customrenderers.TempoCombinedChartRenderer;
import horse.equimo.charts.datasets.DatasetUtils;
import horse.equimo.charts.datasets.ExtendedLineDataSet;
import horse.equimo.charts.datasets.LineChartDataChunk;
import horse.equimo.charts.valueFormatters.TimeValueFormatter;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class TrainingLineChartView extends CombinedChart {

    /**
     * Read when data sets are created; setSupportsHighlight also applies it to line data the chart
     * already holds.
     */
    private boolean supportsHighlight;

    public interface OnChartEntrySelectedListener {
        void onChartEntrySelected(TrainingLineChartView view, Entry entry);
    }

    /**
     * Stroke width given to each jump data set in setJumpsData.
     */
    private final float lineWidth = 1.5f;
    /**
     * Width reserved for one x-axis label, scaled by xdpi / 160 in setXAxisLabelCount.
     */
    private final float xAxisLabelWidth = 80.0f;
    private OnChartEntrySelectedListener onChartEntrySelectedListener;
    /**
     * Passes a tapped entry on to the entry listener, if one is set. It is registered only in
     * setupForFullScreen, so compact charts never report selections, and deselection is ignored.
     */
    private OnChartValueSelectedListener onChartValueSelectedListener = new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            if (onChartEntrySelectedListener != null) {
                onChartEntrySelectedListener.onChartEntrySelected(TrainingLineChartView.this, e);
            }
        }

        @Override
        public void onNothingSelected() {
        }
    };

    public TrainingLineChartView(Context context) {
        super(context);
        setStyle();
    }

    public TrainingLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStyle();
    }

    public TrainingLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStyle();
    }

    /**
     * Override onDraw to be able to set label count according to actual width
     *
     * @param c - canvas
     */
    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // A change in label count calls invalidate, which brings one more draw pass with the new
        // count; the equality check in setXAxisLabelCount stops further redraws.
        setXAxisLabelCount();
    }

    public void setChartData(final ArrayList<Entry> chartDataArray) {
        // An empty list leaves the current data untouched. Otherwise a single set with color
        // argument 0 replaces everything, including any jump sets.
        if (chartDataArray.size() > 0) {
            final LineDataSet dataSet = DatasetUtils.createDataSet(getContext(), supportsHighlight, chartDataArray, 0, true, LineDataSet.Mode.HORIZONTAL_BEZIER);

            setDataSetsToChart(new ArrayList<ILineDataSet>() {{
                add(dataSet);
            }});
        }
    }

    public void setDataSets(ArrayList<ILineDataSet> dataSets) {
        if (!dataSets.isEmpty()) {
            setDataSetsToChart(dataSets);
        }
    }

    public void setDataChunks(ArrayList<LineChartDataChunk> dataChunks) {
        if (dataChunks.size() > 0) {
            // Copied into a new ArrayList because setDataSetsToChart takes that type.
            setDataSetsToChart(new ArrayList<>(DatasetUtils.createDataSetFromChunks(getContext(), supportsHighlight, dataChunks, LineDataSet.Mode.HORIZONTAL_BEZIER)));
        }
    }

    /**
     * Jump sets are overlaid on whatever line data exists, so call this after the main data
     * setter; a later setChartData, setDataSets or setDataChunks builds new data and drops them.
     */
    public void setJumpsData(ArrayList<LineChartDataChunk> dataChunks) {
        if (dataChunks.size() > 0) {
            ArrayList<ILineDataSet> lineDataSets = dataChunks.stream().map((LineChartDataChunk dataChunk) -> {
                ExtendedLineDataSet dataSet = DatasetUtils.createDataSet(getContext(), this.supportsHighlight, dataChunk.getData(), dataChunk.getColor(), false, LineDataSet.Mode.LINEAR);
                dataSet.setMode(LineDataSet.Mode.LINEAR);
                dataSet.setLineWidth(lineWidth);
                dataSet.setDrawValues(false);
                dataSet.setType(ExtendedLineDataSet.DataSetType.JUMP);

                return dataSet;
            }).collect(Collectors.toCollection(ArrayList::new));

            // Appending to the live data set list bypasses MPAndroidChart's bookkeeping, so both
            // data objects and the chart must be notified to recompute min/max and axis ranges
            // before redrawing. Unlike the other path, adjustLeftAxisLimits does not run here.
            if (getData() != null && getData().getLineData() != null) {
                getData().getLineData().getDataSets().addAll(lineDataSets);
                getData().getLineData().notifyDataChanged();
                getData().notifyDataChanged();
                notifyDataSetChanged();
                invalidate();
            } else {
                setDataSetsToChart(lineDataSets);
            }
        }
    }

    public void setCombinedData(CombinedData combinedData) {
        if (combinedData != null) {
            this.setData(combinedData);
            // Value labels are drawn only while the visible entry count stays below this limit, so
            // the huge number keeps them on for any realistic data size.
            this.setMaxVisibleValueCount(1000000);
            // Called after setData so that the highlight setting is applied to the new line data.
            this.setSupportsHighlight(true);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            setupForFullScreen();
        }
    }

    public void setSupportsHighlight(boolean supportsHighlight) {
        this.supportsHighlight = supportsHighlight;
        // Any current highlight is cleared, even when highlighting stays enabled. Bubble data
        // never gets highlighting, whatever the flag says.
        this.highlightValues(null);

        if (getData() != null) {
            if (getData().getBubbleData() != null) {
                getData().getBubbleData().setHighlightEnabled(false);
            }

            if (getData().getLineData() != null) {
                getData().getLineData().setHighlightEnabled(supportsHighlight);
            }
        }
    }

    public void setHasCustomRenderer(boolean hasCustomRenderer) {
        // Passing false does not restore a default renderer; it only skips installing the tempo
        // renderer.
        if (hasCustomRenderer) {
            this.setRenderer(new TempoCombinedChartRenderer(this, this.getAnimator(), this.getViewPortHandler()));
        }
    }

    public void setOnChartEntrySelectedListener(OnChartEntrySelectedListener listener) {
        onChartEntrySelectedListener = listener;
    }

    public void setLimitLine(LimitLine limitLine) {
        // The old limit line is removed even when null is passed, so null clears it. The axis is
        // then stretched to 1.2 times the limit, keeping the current extent if that is already
        // wider. Example: limit 50 with max 40 gives max(60, 40) = 60; limit -10 with min -0.75
        // gives -max(12, 0.75) = -12.
        getAxisLeft().removeAllLimitLines();

        if (limitLine != null) {
            getAxisLeft().addLimitLine(limitLine);

            if (limitLine.getLimit() < 0.0) {
                getAxisLeft().setAxisMinimum(-Math.max(Math.abs(limitLine.getLimit() * 1.2f), Math.abs(getAxisLeft().getAxisMinimum())));
            } else {
                getAxisLeft().setAxisMaximum(Math.max(limitLine.getLimit() * 1.2f, getAxisLeft().getAxisMaximum()));
            }

            notifyDataSetChanged();
            invalidate();
        }
    }

    /**
     * Called from every constructor, so all instances start with dragging, scaling, legend and
     * description off.
     */
    protected void setStyle() {
        setDragEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        setHighlightPerDragEnabled(false);

        getLegend().setEnabled(false);

        getDescription().setEnabled(false);

        setBackgroundColor(Color.TRANSPARENT);

        // Y-Axis style
        getAxisLeft().setEnabled(true);
        getAxisLeft().setTextColor(getContext().getColor(R.color.lightGrayColor));
        getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        getAxisLeft().setAxisLineColor(getContext().getColor(R.color.lightGrayColor));
        // This small negative floor is the starting point that adjustLeftAxisLimits compares the
        // data against.
        getAxisLeft().setAxisMinimum(-0.75f);

        getAxisRight().setEnabled(false);

        // X-Axis style
        getXAxis().setEnabled(true);
        getXAxis().setTextColor(getContext().getColor(R.color.lightGrayColor));
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setAxisLineColor(getContext().getColor(R.color.lightGrayColor));
        getXAxis().setValueFormatter(new TimeValueFormatter());
        getXAxis().setAvoidFirstLastClipping(true);

        setExtraLeftOffset(getContext().getResources().getDimension(R.dimen.quarterPadding));

        setHardwareAccelerationEnabled(true);
    }

    /**
     * Reached only through setFullScreen(true), and there is no path back to the compact style.
     * Zoom is horizontal only, and double-tap zoom is off.
     */
    private void setupForFullScreen() {
        setDragEnabled(true);
        setScaleEnabled(true);
        setHighlightPerDragEnabled(true);

        setSupportsHighlight(true);

        setExtraBottomOffset(getContext().getResources().getDimension(R.dimen.quarterPadding));

        setScaleXEnabled(true);
        setScaleYEnabled(false);
        setDoubleTapToZoomEnabled(false);

        TrainingLineChartCalloutMarker mv = new TrainingLineChartCalloutMarker(getContext());
        mv.setChartView(this);
        setMarker(mv);

        setOnChartValueSelectedListener(onChartValueSelectedListener);
    }

    private void setXAxisLabelCount() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The label width is scaled by physical density: for a width of 1080 px and an xdpi of
        // 480, 480 / 160 = 3, so 3 * 80 = 240, and floor(1080 / 240) = 4 labels. Force makes the
        // library use exactly that count.
        int labelCount = (int) Math.floor(getWidth() / ((dm.xdpi / DisplayMetrics.DENSITY_DEFAULT) * xAxisLabelWidth));

        if (labelCount != getXAxis().getLabelCount()) {
            getXAxis().setLabelCount(labelCount, /*force*/true);
            invalidate();
        }
    }

    private void setDataSetsToChart(final ArrayList<ILineDataSet> dataSets) {
        // Value labels are turned off for all sets. The new CombinedData replaces the chart's
        // earlier data, including any bubble data.
        LineData data = new LineData(dataSets);
        data.setDrawValues(false);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(data);

        setData(combinedData);
        adjustLeftAxisLimits();
    }

    /**
     * Set custom limit and notify axis to recalculate, if the limits are too narrow
     */
    private void adjustLeftAxisLimits() {

        // If everything is zeroes, use a fixed axis maximum
        if (getData() != null && getData().getYMax() == 0) {
            // A custom maximum stays in effect, so later non-zero data still uses 200 until
            // something resets the maximum.
            getAxisLeft().setAxisMaximum(200);
            notifyDataSetChanged();
        }

        // If the data reaches below the current axis minimum, lower the minimum so nothing is clipped
        if (getData() != null && getData().getYMin() < getAxisLeft().getAxisMinimum()) {
            // Example: data down to -3 with the default minimum of -0.75 moves the axis minimum to
            // -3.
            getAxisLeft().setAxisMinimum(getData().getYMin());
            notifyDataSetChanged();
        }

        // If the data range is narrower than the axis extent below zero, start the axis at the data minimum
        if (this.getData() != null && getData().getYMax() - getData().getYMin() < Math.abs(getAxisLeft().getAxisMinimum())) {
            // For data whose spread is smaller than the distance below zero, the axis starts at
            // the data minimum so the line is not squashed. Example: values from 5.0 to 5.5 give a
            // range of 0.5, which is less than 0.75, so the axis starts at 5.0.
            getAxisLeft().setAxisMinimum(getData().getYMin());
            notifyDataSetChanged();
        }
    }
}

/*
 * Bar chart for trend data over a date interval, with X values in seconds. The constructors apply
 * a fixed style, and setCombinedData loads a TrendCombinedData and then configures both axes and
 * the callout from the settings it carries. setLimitLine and setAverageLimitLine replace goal and
 * average lines on the left axis, finding the old line by its label. Each load resets the
 * left-axis range, so setLimitLine must follow setCombinedData for its range widening to last.
 */
package horse.equimo.charts.trends;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.R;
import horse.equimo.viewmodels.trends.IntervalSettingsPickerItem;
import horse.equimo.viewmodels.trends.IntervalType;

public class TrendBarChartView extends CombinedChart {
    /**
     * Caps horizontal zoom at three times the unzoomed width.
     */
    private final float maxZoomScale = 3.0f;

    public TrendBarChartView(Context context) {
        super(context);
        setStyle();
    }

    public TrendBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStyle();
    }

    public TrendBarChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStyle();
    }

    public void setCombinedData(TrendCombinedData data) {
        // Null is ignored, and the chart keeps its previous data and axes.
        if (data != null) {
            // data
            setData(data);
            // reset visible highlighted values
            highlightValues(null);
            // fit the data to the screen
            fitScreen();

            // setup axes (after setData)
            setupAxes(data.getInterval(), data.isEmptyData(), data.getLeftAxisMax(), data.getLeftAxisFormatter(), data.getLeftAxisMinMax());
        }
    }

    /**
     * The new line's label should contain the goal title, or a later call will not find and
     * replace it.
     */
    public void setLimitLine(LimitLine limitLine) {
        // remove previous limit line
        removeLimitLine(getContext().getText(R.string.trend_goal_line_title).toString());

        if (limitLine != null) {
            // add the new limit line
            getAxisLeft().addLimitLine(limitLine);

            // update axis min/max if needed
            float absMax = 0f;
            // A negative goal widens the minimum to 110% of its size, so goal -20 with minimum -15
            // gives -22. Otherwise the maximum widens, so goal 50 with maximum 40 gives 55. A
            // wider existing range is kept, and a goal of exactly 0 takes the else branch.
            if (limitLine.getLimit() < 0d) {
                absMax = Math.abs(limitLine.getLimit() * 1.1f);
                getAxisLeft().setAxisMinimum(-Math.max(absMax, Math.abs(getAxisLeft().getAxisMinimum())));
            } else {
                getAxisLeft().setAxisMaximum(Math.max(limitLine.getLimit() * 1.1f, getAxisLeft().getAxisMaximum()));
            }
        }
    }

    public void setAverageLimitLine(LimitLine averageLimitLine) {
        // remove previous limit line
        removeLimitLine(getContext().getText(R.string.training_detail_intensity_average).toString());

        if (averageLimitLine != null) {
            // add the new limit line
            getAxisLeft().addLimitLine(averageLimitLine);
        }
    }

    /**
     * Matching is by substring, and at most one line is removed per call.
     */
    private void removeLimitLine(String label) {
        LimitLine removeLimitLine = getAxisLeft().getLimitLines().stream()
                .filter(x -> x.getLabel().contains(label))
                .findFirst()
                .orElse(null);

        if (removeLimitLine != null) {
            getAxisLeft().removeLimitLine(removeLimitLine);
        }
    }

    private void setupAxes(IntervalSettingsPickerItem interval, boolean emptyData, float leftAxisMax, ValueFormatter leftAxisFormatter, Float leftAxisMinMax) {
        // axis
        if (emptyData) {
            // With no data, the range is fixed from -1 to leftAxisMax instead of being computed
            // from the bars.
            getAxisLeft().setAxisMinimum(-1);
            getAxisLeft().setAxisMaximum(leftAxisMax);
        } else {
            // Clears custom bounds left by an earlier load or a limit line.
            getAxisLeft().resetAxisMinimum();
            getAxisLeft().resetAxisMaximum();

            // The sign of leftAxisMinMax is ignored: -30 and 30 both give a range of -30 to 30.
            if (leftAxisMinMax != null) {
                // symmetrical axis range
                getAxisLeft().setAxisMaximum(Math.abs(leftAxisMinMax));
                getAxisLeft().setAxisMinimum(-Math.abs(leftAxisMinMax));
            }
        }
        getAxisLeft().setValueFormatter(leftAxisFormatter);

        // set X axis
        Long minRange = interval.getFrom().getTime() / 1000l;
        Long maxRange = interval.getTo().getTime() / 1000l;
        // one is the width of a bar slot in seconds, so a 604800 s week with 7 bars gives 86400.
        // barsCount must be positive.
        float one = (float)(maxRange - minRange) / (float)interval.getBarsCount();
        // Starting one slot before the interval's start adds an empty slot on the left.
        getXAxis().setAxisMinimum(minRange - one);
        getXAxis().setAxisMaximum(maxRange);
        getXAxis().setGranularity(one);
        getXAxis().setValueFormatter(new IntervalDateValueFormatter(interval.getType() == IntervalType.YEAR ? "MM.yy" : "dd.MM"));

        // marker view
        TrendBarChartCalloutMarker marker = new TrendBarChartCalloutMarker(getContext(), interval.getType() == IntervalType.YEAR ? "MM.yyyy" : "dd.MM.yyyy");
        // Each load replaces the marker, which keeps its date pattern in step with the interval
        // type.
        marker.setChartView(this);
        setMarker(marker);

        // notify
        notifyDataSetChanged();
    }

    private void setStyle() {
        setBackgroundColor(Color.TRANSPARENT);
        setDragEnabled(true);
        // setScaleEnabled(false) turns off scaling on both axes, and the later
        // setScaleXEnabled(true) turns X back on, so this order matters.
        setScaleEnabled(false);
        setPinchZoom(true);
        setHighlightPerDragEnabled(false);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        getViewPortHandler().setMaximumScaleX(maxZoomScale);

        getLegend().setEnabled(false);
        getDescription().setEnabled(false);

        setDrawBarShadow(false);

        // y axis
        getAxisLeft().setEnabled(true);
        getAxisLeft().setTextColor(getContext().getColor(R.color.lightGrayColor));
        getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        getAxisLeft().setAxisLineColor(getContext().getColor(R.color.lightGrayColor));
        getAxisLeft().setDrawAxisLine(false);
        getAxisLeft().removeAllLimitLines();

        getAxisRight().setEnabled(false);

        // x axis
        getXAxis().setEnabled(true);
        getXAxis().setTextColor(getContext().getColor(R.color.lightGrayColor));
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setAxisLineColor(getContext().getColor(R.color.lightGrayColor));
        getXAxis().setDrawGridLines(false);
        getXAxis().setAvoidFirstLastClipping(true);
        getXAxis().setDrawAxisLine(false);
    }

}

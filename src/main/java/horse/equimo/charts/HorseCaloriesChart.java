/*
 * Draws calories as one bar per day over a date range on top of a gray zero line: red for negative
 * values, green otherwise, and gray for days with no point. setCaloriesData turns
 * HorseCaloriesData into CombinedData through createChartData, which places bars at each day's
 * timestamp in seconds and sets the x-axis bounds that getZeroLineData then spans. Each
 * constructor applies setStyle for a static, compact look, and setFullScreen(true) adds dragging,
 * horizontal zoom, highlighting and a callout marker. supportsHighlight is read when data is
 * built, so setting it before setCaloriesData decides whether the new bars can be highlighted.
 */
package horse.equimo.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import horse.equimo.R;
import horse.equimo.charts.callouts.HorseCaloriesChartCalloutMarker;
import horse.equimo.charts.valueFormatters.CaloriesValueFormatter;
import horse.equimo.charts.valueFormatters.DateTimeValueFormatter;
import horse.equimo.extensions.api.TimeChartPointExtension;
import horse.equimo.utils.DateUtils;

import io.swagger.client.model.TimeChartPoint;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Retreives a TimeChartPoint array with MPAndroidChart data of CombinedData type with LineData and BarData.
 * Has styling methods for both fullscreen and non-fullscreen version.
 */
public class HorseCaloriesChart extends CombinedChart {
    /**
     * Read by createChartData when new data is built; setSupportsHighlight also applies it to data
     * already shown.
     */
    private boolean supportsHighlight;
    /**
     * Upper limit of horizontal zoom, used only in full screen.
     */
    private final float maxZoomScale = 3f;
    /**
     * Width in dp reserved for each x-axis label when deciding how many labels fit.
     */
    private final float xAxisLabelWidth = 90f;

    public HorseCaloriesChart(Context context) {
        super(context);
        setStyle();
    }

    public HorseCaloriesChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStyle();
    }

    public HorseCaloriesChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStyle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The label count is recomputed from the current width on each draw, so it follows size
        // changes.
        setXAxisLabelCount();
    }

    public void setCaloriesData(HorseCaloriesData caloriesData) {
        // Null input or a null point list is ignored, and any chart data already set stays.
        if (caloriesData != null && caloriesData.getData() != null) {
            CombinedData data = createChartData(caloriesData);
            setData(data);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            setupForFullScreen();
        }
    }

    public void setSupportsHighlight(boolean supportsHighlight) {
        this.supportsHighlight = supportsHighlight;
        // Clears any current highlight, so no marker stays visible after the flag changes.
        highlightValues(null);
        if (getData() != null) {
            if (getData().getBarData() != null){
                getData().getBarData().setHighlightEnabled(supportsHighlight);
            }
            if (getData().getLineData() != null){
                // The zero line is never highlightable whatever the flag, so a tap can select only
                // bars.
                getData().getLineData().setHighlightEnabled(false);
            }
        }
    }

    /**
     * Sets the default look: no dragging, zoom, legend or description, a left axis with calorie
     * labels, and a bottom x-axis with date labels and no grid lines.
     */
    private void setStyle() {
        setDragEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        setHighlightPerDragEnabled(false);
        getLegend().setEnabled(false);
        getDescription().setEnabled(false);
        setBackgroundColor(Color.TRANSPARENT);
        setDrawBarShadow(false);

        getAxisLeft().setEnabled(true);
        getAxisLeft().setTextColor(getContext().getColor(R.color.lightGrayColor));
        getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        getAxisLeft().setAxisLineColor(getContext().getColor(R.color.lightGrayColor));
        getAxisLeft().setValueFormatter(new CaloriesValueFormatter());

        getAxisRight().setEnabled(false);

        getXAxis().setEnabled(true);
        getXAxis().setTextColor(getContext().getColor(R.color.lightGrayColor));
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setAxisLineColor(getContext().getColor(R.color.lightGrayColor));
        getXAxis().setValueFormatter(new DateTimeValueFormatter());
        getXAxis().setDrawGridLines(false);
        getXAxis().setAvoidFirstLastClipping(true);
    }

    private void setupForFullScreen() {
        setDragEnabled(true);
        setScaleEnabled(true);
        setHighlightPerDragEnabled(true);
        // Sets the flag so that data built later allows bar highlighting, and also enables it on
        // data already shown.
        setSupportsHighlight(true);
        setExtraBottomOffset(getContext().getResources().getDimension(R.dimen.quarterPadding));


        setScaleXEnabled(true);
        // Only the x axis zooms, by at most three times, so the y scale stays fixed.
        setScaleYEnabled(false);
        getViewPortHandler().setMaximumScaleX(maxZoomScale);

        HorseCaloriesChartCalloutMarker customMarker = new HorseCaloriesChartCalloutMarker(getContext());
        customMarker.setChartView(this);

        this.setMarker(customMarker);
    }

    /**
     * Fits as many labels as there are whole 90 dp slots in the view width. With xdpi 320 the
     * coefficient is 2, so a 1080 px view is 540 dp and gets floor(6.0) = 6 labels, forced to
     * exactly that count.
     */
    private void setXAxisLabelCount() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        float dpi = metrics.xdpi;

        int itemWidthDp = 160;
        float scaleCoefficient = dpi / itemWidthDp;

        float widthInDp = getWidth() / scaleCoefficient;
        float viewPortWidth = widthInDp / xAxisLabelWidth;

        int labelCount = (int) Math.floor(viewPortWidth);
        getXAxis().setLabelCount(labelCount, true);
        invalidate();
    }

    private CombinedData createChartData(HorseCaloriesData caloriesData) {
        // Makes one bar per day: the count is daysBetween plus one, so a result of 6 gives 7 bars,
        // the first at from.
        int daysBetween = DateUtils.daysBetween(caloriesData.getFrom(), caloriesData.getTo()) + 1;
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < daysBetween; i++) {
            Calendar date = Calendar.getInstance();
            date.setTime(caloriesData.getFrom());
            date.add(Calendar.DATE, i);
            // X values are seconds since the epoch, stored as a float.
            float timeStamp = date.getTime().getTime() / 1000f;

            // Takes the first point that matches this day; any further matches for the same day
            // are ignored, and no match leaves null.
            TimeChartPoint timeChartPoint = caloriesData.getData().stream()
                    .filter(p -> TimeChartPointExtension.matches(p, date.getTime()))
                    .findFirst()
                    .orElse(null);

            if (timeChartPoint != null) {
                barEntries.add(new BarEntry(timeStamp, timeChartPoint.getValue().floatValue()));
                // Negative values are red; zero and above are green.
                colors.add(getContext().getColor(timeChartPoint.getValue().floatValue() < 0.f ? R.color.redColor : R.color.greenColor));
            } else {
                // A day with no point still gets a zero-height gray bar, so every day keeps its
                // slot.
                barEntries.add(new BarEntry(timeStamp, 0));
                colors.add(getContext().getColor(R.color.lightGrayColor));
            }
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, null);
        barDataSet.setDrawIcons(false);
        barDataSet.setColors(colors);

        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        barData.setHighlightEnabled(supportsHighlight);

        // Entries are in day order, so the first and last give the range. At least one day is
        // needed for get(0) to have an entry to read.
        float min = barEntries.get(0).getX();
        float max = barEntries.get(barEntries.size() - 1).getX();
        float diff = max - min;

        // Bars take 70% of the average slot. For 7 days, diff is 518400 s, a slot is about 74057 s
        // and a bar about 51840 s. The negated check also replaces NaN.
        float barWidth = diff / barEntries.size() * 0.7f;
        if(!(barWidth > 0)) {
            barWidth = 1.f;
        }
        barData.setBarWidth(barWidth);

        // The same slot width sets the axis padding and the granularity below.
        float granularity = diff / barEntries.size();

        // A single day: fall back to one day of granularity
        if(granularity == 0) {
            // For a single day diff is 0, so granularity becomes 86400 s and the bar width 60480
            // s, replacing the 1 set above.
            granularity = 24 * 3600;
            barData.setBarWidth(granularity * 0.7f);
        }

        // Padding the axis by one slot on each side keeps the first and last bars away from the
        // axis ends.
        getXAxis().setAxisMinimum(min - granularity);
        getXAxis().setAxisMaximum(max + granularity);
        getXAxis().setGranularity(granularity);

        CombinedData data = new CombinedData();
        data.setData(barData);
        // Must run after the axis bounds are set, because the zero line reads them to span the
        // full width.
        data.setData(getZeroLineData(getXAxis().getAxisMinimum(), getXAxis().getAxisMaximum()));
        data.setHighlightEnabled(supportsHighlight);
        // Turns highlighting back off for the zero line, because the line above set it on all
        // child data.
        data.getLineData().setHighlightEnabled(false);
        return data;
    }

    /**
     * Builds a two-point gray line at y = 0 from min to max, with no circles, values or
     * highlighting, as the baseline between positive and negative bars.
     */
    private LineData getZeroLineData(float min, float max) {
        Entry one = new Entry(min, 0);
        Entry two = new Entry(max, 0);

        ArrayList<Entry> list = new ArrayList<Entry>() {{
            add(one);
            add(two);
        }};
        LineDataSet dataSet = new LineDataSet(list, null);

        dataSet.setLineWidth(2f);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawIcons(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setColor(getContext().getColor(R.color.lightGrayColor));
        dataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(dataSet);

        return lineData;
    }

}

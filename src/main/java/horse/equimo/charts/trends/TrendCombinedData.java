/*
 * Chart data that also carries the settings TrendBarChartView.setCombinedData reads to configure
 * its axes: the date interval, whether the data is a placeholder, and the left-axis range and
 * formatter.
 */
package horse.equimo.charts.trends;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.viewmodels.trends.IntervalSettingsPickerItem;

public class TrendCombinedData extends CombinedData {
    /**
     * Must be non-null when the data reaches the chart, because the axis setup reads its dates,
     * bar count and type.
     */
    private IntervalSettingsPickerItem interval;
    private boolean emptyData;
    /**
     * Read only when emptyData is true, as the fixed top of the left axis.
     */
    private float leftAxisMax;
    private ValueFormatter leftAxisFormatter;
    /**
     * Null lets the left axis size itself; otherwise its absolute value sets a symmetric bound.
     */
    private Float leftAxisMinMax = null;

    public IntervalSettingsPickerItem getInterval() {
        return interval;
    }

    public void setInterval(IntervalSettingsPickerItem interval) {
        this.interval = interval;
    }

    public boolean isEmptyData() {
        return emptyData;
    }

    public void setEmptyData(boolean emptyData) {
        this.emptyData = emptyData;
    }

    public float getLeftAxisMax() {
        return leftAxisMax;
    }

    public void setLeftAxisMax(float leftAxisMax) {
        this.leftAxisMax = leftAxisMax;
    }

    public ValueFormatter getLeftAxisFormatter() {
        return leftAxisFormatter;
    }

    public void setLeftAxisFormatter(ValueFormatter leftAxisFormatter) {
        this.leftAxisFormatter = leftAxisFormatter;
    }

    public Float getLeftAxisMinMax() {
        return leftAxisMinMax;
    }

    public void setLeftAxisMinMax(Float leftAxisMinMax) {
        this.leftAxisMinMax = leftAxisMinMax;
    }
}

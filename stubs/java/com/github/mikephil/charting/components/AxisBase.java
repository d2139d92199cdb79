// Stand-in for MPAndroidChart 3.1.0 (not served; a chart renderer): keeps what the app gives it and
// draws nothing of its own. Only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private final List<LimitLine> mLimitLines = new ArrayList<>();
    private ValueFormatter mAxisValueFormatter;
    private int mAxisLineColor = Color.GRAY;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private float mGranularity = 1f;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;
    private float mAxisMinimum;
    private float mAxisMaximum;

    /**
     * Takes the data range unless a minimum or maximum was set; an empty range is widened by 1 on
     * each side.
     */
    public void calculate(float dataMin, float dataMax) {
        // No space is added beyond the data, unlike MPAndroidChart, whose y axis pads the range by
        // a percentage at top and bottom.
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max == min) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }

    public void removeLimitLine(LimitLine l) {
        mLimitLines.remove(l);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /**
     * The count is held between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }
}

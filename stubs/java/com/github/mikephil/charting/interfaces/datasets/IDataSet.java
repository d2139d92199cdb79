// Stand-in for MPAndroidChart 3.1.0 (not served; a chart renderer): keeps what the app gives it and
// draws nothing of its own. Only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

public interface IDataSet<T extends Entry> {

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    int getEntryIndex(T e);

    YAxis.AxisDependency getAxisDependency();

    MPPointF getIconsOffset();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter f);

    int getValueTextColor(int index);

    void setValueTextColor(int color);

    float getValueTextSize();

    void setValueTextSize(float size);

    Typeface getValueTypeface();

    void setValueTypeface(Typeface tf);

    boolean isDrawIconsEnabled();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    boolean isVisible();

    void setHighlightEnabled(boolean enabled);
}

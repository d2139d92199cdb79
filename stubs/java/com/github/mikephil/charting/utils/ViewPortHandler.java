// Stand-in for MPAndroidChart 3.1.0 (not served; a chart renderer): keeps what the app gives it and
// draws nothing of its own. Only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The area of the chart view that values are mapped into.
 */
public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;
    private float mMaxScaleX = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsY(float y) {
        return mContentRect.top <= y && mContentRect.bottom >= y;
    }

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
    }
}

// Stand-in for applandeo material-calendar-view (the served release does not fit the app): a
// month grid that marks event days. Only the members the app calls.
package com.applandeo.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.Calendar;

public class EventDay {

    private final Calendar day;
    private final Drawable imageDrawable;

    public EventDay(Calendar day) {
        this(day, null);
    }

    public EventDay(Calendar day, Drawable imageDrawable) {
        this.day = day;
        this.imageDrawable = imageDrawable;
    }

    public Calendar getCalendar() {
        return day;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }
}

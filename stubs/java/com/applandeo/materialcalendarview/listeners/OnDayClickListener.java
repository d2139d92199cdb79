// Stand-in for applandeo material-calendar-view (the served release does not fit the app): a
// month grid that marks event days. Only the members the app calls.
package com.applandeo.materialcalendarview.listeners;

import com.applandeo.materialcalendarview.EventDay;

public interface OnDayClickListener {

    void onDayClick(EventDay eventDay);
}

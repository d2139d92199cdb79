// Stand-in for applandeo material-calendar-view (the served release does not fit the app): a
// month grid that marks event days. Only the members the app calls.
package com.applandeo.materialcalendarview.utils;

import com.applandeo.materialcalendarview.EventDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What the calendar shows: the month of the current page and the event days.
 */
public class CalendarProperties {

    private final Calendar currentPage = Calendar.getInstance();
    private List<EventDay> eventDays = new ArrayList<>();

    public CalendarProperties() {
        currentPage.set(Calendar.DAY_OF_MONTH, 1);
        currentPage.set(Calendar.HOUR_OF_DAY, 0);
        currentPage.set(Calendar.MINUTE, 0);
        currentPage.set(Calendar.SECOND, 0);
        currentPage.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Midnight of the first day of the month shown.
     */
    public Calendar getCurrentPage() {
        return currentPage;
    }

    public List<EventDay> getEventDays() {
        return eventDays;
    }

    public void setEventDays(List<EventDay> eventDays) {
        this.eventDays = eventDays;
    }
}

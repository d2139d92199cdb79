// Stand-in for applandeo material-calendar-view (the served release does not fit the app): a
// month grid that marks event days. Only the members the app calls.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.applandeo.materialcalendarview.utils.CalendarProperties;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A header with the month and previous/next buttons over a grid of weekday names and 6 weeks of
 * days. A day with an event shows the event's image under its number.
 */
public class CalendarView extends LinearLayout {

    private static final int DAYS = 6 * 7;

    private CalendarProperties properties;
    private TextView monthLabel;
    private final List<TextView> dayLabels = new ArrayList<>();
    private final List<ImageView> dayImages = new ArrayList<>();
    private OnDayClickListener onDayClickListener;
    private OnCalendarPageChangeListener onForwardPageChangeListener;
    private OnCalendarPageChangeListener onPreviousPageChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout attributes reach only the LinearLayout, so every calendar option starts at
        // its default in this stub, unlike the library, which reads its calendar settings from the
        // XML attributes.
        build(new CalendarProperties());
    }

    protected CalendarView(Context context, CalendarProperties calendarProperties) {
        super(context);
        build(calendarProperties);
    }

    private void build(CalendarProperties calendarProperties) {
        properties = calendarProperties;
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(getContext());
        previous.setText("<");
        // Months change only through these two buttons, which call the matching listener, unlike
        // the library, whose calendar also moves between months by swiping.
        previous.setOnClickListener(v -> changePage(-1, onPreviousPageChangeListener));
        monthLabel = new TextView(getContext());
        monthLabel.setGravity(Gravity.CENTER);
        Button next = new Button(getContext());
        next.setText(">");
        next.setOnClickListener(v -> changePage(1, onForwardPageChangeListener));
        header.addView(previous);
        header.addView(monthLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(7);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        int firstDayOfWeek = properties.getCurrentPage().getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            TextView weekday = new TextView(getContext());
            weekday.setGravity(Gravity.CENTER);
            weekday.setText(weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]);
            grid.addView(weekday, cellParams());
        }
        for (int i = 0; i < DAYS; i++) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            ImageView image = new ImageView(getContext());
            cell.addView(label);
            cell.addView(image);
            int index = i;
            cell.setOnClickListener(v -> onDayClicked(index));
            dayLabels.add(label);
            dayImages.add(image);
            grid.addView(cell, cellParams());
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        showPage();
    }

    private static GridLayout.LayoutParams cellParams() {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        return params;
    }

    /**
     * Midnight of the day in grid cell index; the grid starts in the week of the 1st.
     */
    private Calendar dayAt(int index) {
        Calendar day = (Calendar) properties.getCurrentPage().clone();
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        day.add(Calendar.DATE, index - offset);
        return day;
    }

    private EventDay eventAt(Calendar day) {
        for (EventDay eventDay : properties.getEventDays()) {
            Calendar calendar = eventDay.getCalendar();
            if (calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return eventDay;
            }
        }
        return null;
    }

    private void showPage() {
        Calendar page = properties.getCurrentPage();
        monthLabel.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(page.getTime()));
        for (int i = 0; i < DAYS; i++) {
            Calendar day = dayAt(i);
            TextView label = dayLabels.get(i);
            label.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            label.setAlpha(day.get(Calendar.MONTH) == page.get(Calendar.MONTH) ? 1f : 0.4f);
            EventDay eventDay = eventAt(day);
            dayImages.get(i).setImageDrawable(eventDay == null ? null : eventDay.getImageDrawable());
        }
    }

    private void changePage(int months, OnCalendarPageChangeListener listener) {
        properties.getCurrentPage().add(Calendar.MONTH, months);
        showPage();
        if (listener != null) {
            listener.onChange();
        }
    }

    /**
     * Reports the day's event, or a new event day for a day without one.
     */
    private void onDayClicked(int index) {
        if (onDayClickListener == null) {
            return;
        }
        Calendar day = dayAt(index);
        EventDay eventDay = eventAt(day);
        onDayClickListener.onDayClick(eventDay != null ? eventDay : new EventDay(day));
    }

    /**
     * Null clears the events.
     */
    public void setEvents(List<EventDay> eventDays) {
        properties.setEventDays(eventDays == null ? new ArrayList<>() : eventDays);
        showPage();
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) {
        onForwardPageChangeListener = listener;
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) {
        onPreviousPageChangeListener = listener;
    }

    /**
     * The first day of the month shown.
     */
    public Calendar getCurrentPageDate() {
        return (Calendar) properties.getCurrentPage().clone();
    }
}

/*
 * Calendar view that reports the shown month whenever the user pages forward or back. setup
 * registers both of the base calendar's page-change listeners, and each forwards the current page
 * date to one optional listener. A caller therefore needs a single callback to cover both
 * directions.
 */
package horse.equimo.views;

import android.content.Context;
import android.util.AttributeSet;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.utils.CalendarProperties;

import java.util.Calendar;

public class CustomCalendarView extends CalendarView {

    /**
     * Optional; page changes go unreported while it is null.
     */
    private OnCurrentMonthChangeListener onCurrentMonthChangeListener;

    public OnCurrentMonthChangeListener getOnCurrentMonthChangeListener() {
        return onCurrentMonthChangeListener;
    }

    public void setOnCurrentMonthChangeListener(OnCurrentMonthChangeListener onCurrentMonthChangeListener) {
        this.onCurrentMonthChangeListener = onCurrentMonthChangeListener;
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup();
    }

    protected CustomCalendarView(Context context, CalendarProperties calendarProperties) {
        super(context, calendarProperties);

        setup();
    }

    private void setup() {
        // Forward and backward paging report the same value, the getCurrentPageDate of the page
        // now shown.
        setOnForwardPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                if(onCurrentMonthChangeListener != null) {
                    onCurrentMonthChangeListener.onMonthChanged(getCurrentPageDate());
                }
            }
        });

        setOnPreviousPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                if(onCurrentMonthChangeListener != null) {
                    onCurrentMonthChangeListener.onMonthChanged(getCurrentPageDate());
                }
            }
        });
    }

    /**
     * Receives a Calendar for the page now displayed.
     */
    public interface OnCurrentMonthChangeListener {
        void onMonthChanged(Calendar month);
    }
}

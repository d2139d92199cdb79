package horse.equimo.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Day and month boundaries in the device's time zone.
 */
public class DateUtils {
    private static final long DAY_IN_MILLIS = 24L * 60 * 60 * 1000;

    public static Date getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The last millisecond of the day.
     */
    public static Date getEndOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfNextDay(date));
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    public static Date getStartOfNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfDay(date));
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    public static Date getStartOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfDay(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * The last millisecond of the month.
     */
    public static Date getEndOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfMonth(date));
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    /**
     * Start of the seven days that end on date's day.
     */
    public static Date getWeekBack(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfDay(date));
        calendar.add(Calendar.DATE, -6);
        return calendar.getTime();
    }

    /**
     * Start of the day after the same day one month earlier, so the range up to date's day spans
     * one month.
     */
    public static Date getMonthBack(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfDay(date));
        calendar.add(Calendar.MONTH, -1);
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Start of the twelve months that end with date's month.
     */
    public static Date getYearBack(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfMonth(date));
        calendar.add(Calendar.MONTH, -11);
        return calendar.getTime();
    }

    /**
     * Calendar days from from's day to to's day, e.g. 1 from today to any time tomorrow. Rounding
     * absorbs the hour a daylight saving change adds or removes.
     */
    public static int daysBetween(Date from, Date to) {
        long diff = getStartOfDay(to).getTime() - getStartOfDay(from).getTime();
        return (int) Math.round((double) diff / DAY_IN_MILLIS);
    }
}

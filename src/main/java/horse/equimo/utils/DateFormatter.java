/*
 * Converts between Date, epoch-second values, "yyyy-MM-dd" API strings and threeten
 * OffsetDateTime. It also formats dates, times and second durations for display with Android
 * DateUtils and the default locale.
 */
package horse.equimo.utils;

import android.text.TextUtils;
import android.text.format.DateUtils;

import horse.equimo.EquimoApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;

public class DateFormatter {
    /**
     * Pattern shared by stringToDate and dateToAPIString, so parsing and formatting stay
     * symmetric.
     */
    private static String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Text is relative to now with a minimum resolution of 0 ms; the flags show date and year
     * whenever an absolute date is printed.
     */
    public static String getRelativeTimeSpanString(Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), new Date().getTime(), 0L, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR).toString();
    }

    /**
     * The string holds seconds since the epoch, multiplied by 1000 for milliseconds. An empty
     * string or null gives null, zero or negative gives null, and non-numeric text throws
     * NumberFormatException.
     */
    public static String getRelativeTimeSpanString(String timestamp) {
        if (!TextUtils.isEmpty(timestamp)) {
            long timestampInt = Long.parseLong(timestamp);
            if (timestampInt > 0) {
                return getRelativeTimeSpanString(new Date(timestampInt * 1000L));
            }
        }

        return null;
    }

    /**
     * A time at or before the epoch gives null.
     */
    public static String getFormattedString(Date date, boolean showTime) {
        long timestampInt = date.getTime();
        if (timestampInt > 0) {
            long timestampInMilliS = timestampInt;
            int flags = showTime ? DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
            return DateUtils.formatDateTime(EquimoApplication.getContext(), timestampInMilliS, flags);
        }

        return null;
    }

    /**
     * A null Integer throws NullPointerException on unboxing, unlike the Float overload, which
     * returns null.
     */
    public static String getFormattedDurationShort(Integer durationInSeconds) {
        return getFormattedDurationShort(durationInSeconds.floatValue());
    }

    public static String getFormattedDurationShort(Float durationInSeconds) {
        return getFormattedDuration(durationInSeconds, false);
    }

    public static String getFormattedDurationFull(float durationInSeconds) {
        return getFormattedDuration(durationInSeconds, true);
    }

    public static String getFormattedDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
    }

    public static String getFormattedTime(Date date) {
        // Fixed 24-hour pattern, independent of the locale's time format.
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * Example, 3725 s: hours = floor(1.03) = 1, minutes = floor(62.08) - 60 = 2, seconds =
     * floor((3725 - 120) % 60) = 5, which gives "01:02:05" or "01:02". Hours are not capped at 24.
     */
    private static String getFormattedDuration(Float durationInSeconds, boolean includeSeconds) {
        if (durationInSeconds == null) {
            return null;
        }

        int hours = (int) (Math.floor(durationInSeconds / 3600));
        int hoursInMinutes = hours * 60;
        int minutes = (int) Math.floor(durationInSeconds / 60) - hoursInMinutes;
        int minutesInSeconds = minutes * 60;
        int seconds = (int) Math.floor(((durationInSeconds - minutesInSeconds) % 60));

        if (includeSeconds) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }

        return String.format("%02d:%02d", hours, minutes);
    }

    /**
     * Truncates to whole seconds and narrows to int.
     */
    public static Integer dateToTimestamp(Date date) {
        return (int) (date.getTime() / 1000L);
    }

    /**
     * Inverse of dateToTimestamp for string input; non-numeric text throws NumberFormatException.
     */
    public static Date timestampToDate(String timestamp) {
        Long longTimestamp = Long.parseLong(timestamp);
        return new Date(longTimestamp * 1000L);
    }

    /**
     * Null input or a parse failure gives null; the failure's stack trace is printed.
     */
    public static Date stringToDate(String dateString) {
        if (dateString == null) {
            return null;
        } else {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                return formatter.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String dateToAPIString(Date date) {
        if (date == null) {
            return null;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return formatter.format(date);
    }

    public static Date convertFromDateTimeOffset(OffsetDateTime offsetDateTime) {
        if (offsetDateTime == null) {
            return null;
        }

        return DateTimeUtils.toDate(offsetDateTime.toInstant());
    }

    public static OffsetDateTime convertToDateTimeOffset(Date date) {
        if (date == null) {
            return null;
        }

        // The offset is that of the system default zone at this instant.
        return OffsetDateTime.ofInstant(DateTimeUtils.toInstant(date), ZoneId.systemDefault());
    }
}

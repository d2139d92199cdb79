package horse.equimo.extensions.api;

import android.text.format.DateUtils;

import horse.equimo.EquimoApplication;
import horse.equimo.utils.DateFormatter;

import io.swagger.client.model.Training;

import java.util.Calendar;
import java.util.Date;

/**
 * Groups the training list into one section per month of the training start.
 */
public class ViewTrainingExtension {
    /**
     * The start month as year * 100 + month, e.g. 202403 for March 2024.
     */
    public static int getSectionHeaderId(Training self) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateFormatter.convertFromDateTimeOffset(self.getStartTime()));
        return calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Month and year in the device's locale, e.g. "March 2024".
     */
    public static String getFormattedHeader(Date date) {
        return DateUtils.formatDateTime(EquimoApplication.getContext(), date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
    }
}

/*
 * Checks whether a chart point's converted time falls on a date's day of month and month; year and
 * time of day are ignored.
 */
package horse.equimo.extensions.api;

import horse.equimo.utils.DateFormatter;

import io.swagger.client.model.TimeChartPoint;

import java.util.Date;

public class TimeChartPointExtension {
    public static boolean matches(TimeChartPoint point, Date date){
        Date pointDate = DateFormatter.convertFromDateTimeOffset(point.getTime());
        return pointDate.getDate() == date.getDate() && pointDate.getMonth() == date.getMonth();
    }
}

/*
 * Holds a list of points and the from/to dates that HorseCaloriesChart walks day by day to place
 * its bars. All three values are set once in the constructor and returned by the getters.
 */
package horse.equimo.charts;

import io.swagger.client.model.TimeChartPoint;

import java.util.Date;
import java.util.List;

/**
 * Retreives TimeChartPoint array and startDate, endDate for x labels.
 */
public class HorseCaloriesData {
    private List<TimeChartPoint> data;
    private Date from;
    private Date to;

    public HorseCaloriesData(List<TimeChartPoint> data, Date from, Date to) {
        this.data = data;
        this.from = from;
        this.to = to;
    }

    public List<TimeChartPoint> getData() {
        return data;
    }

    public Date getFrom() {
        return from;
    }

    public Date getTo() {
        return to;
    }
}

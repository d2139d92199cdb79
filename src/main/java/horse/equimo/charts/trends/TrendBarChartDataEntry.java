/*
 * Bar entry that also records its trend type, so it can render its Y value as text and turn its X
 * timestamp back into a date for the callout.
 */
package horse.equimo.charts.trends;

import com.github.mikephil.charting.data.BarEntry;

import horse.equimo.utils.BalanceFormatter;
import horse.equimo.utils.DateFormatter;
import horse.equimo.viewmodels.trends.TrendType;
import horse.equimo.viewmodels.trends.TrendingDirection;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

public class TrendBarChartDataEntry extends BarEntry {

    private TrendType type;
    private TrendingDirection direction = TrendingDirection.none;

    public TrendBarChartDataEntry(double x, double y, TrendType type) {
        // Both coordinates are narrowed to float, the precision the chart library stores.
        super((float)x,(float )y);
        this.type = type;
    }

    public Date getXValueAsDate() {
        return DateFormatter.timestampToDate(String.valueOf(Math.round(getX())));
    }

    public String getValueText() {
        // type must be set before this is called, because a switch on a null enum throws
        // NullPointerException.
        switch(type) {
            case time:
            case activeMovement:
                // The cast truncates toward zero, so a Y of 90.7 is formatted as 90.
                return DateFormatter.getFormattedDurationFull((int) getY());
            case balanceOfTraining:
                return BalanceFormatter.format(getY());
            default:
                // Other types use the default locale's number format with at most one decimal, so
                // 12.34 shows as 12.3 and large values may gain grouping separators.
                NumberFormat nf = DecimalFormat.getInstance();
                nf.setMaximumFractionDigits(1);
                return nf.format(getY());
        }
    }
    public TrendType getType() {
        return type;
    }

    public void setType(TrendType type) {
        this.type = type;
    }

    public TrendingDirection getDirection() {
        return direction;
    }

    public void setDirection(TrendingDirection direction) {
        this.direction = direction;
    }
}

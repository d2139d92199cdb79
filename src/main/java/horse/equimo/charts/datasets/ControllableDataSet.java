/*
 * Groups chart data under a pair of toggle captions with a shown flag, which starts as true.
 */
package horse.equimo.charts.datasets;

import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;

public class ControllableDataSet {

    private ArrayList<ChartData> chartData = new ArrayList<>();
    private String enableCaption;
    private String disableCaption;
    private boolean isShown = true;

    public ControllableDataSet(String enableCaption, String disableCaption) {
        this.enableCaption = enableCaption;
        this.disableCaption = disableCaption;
    }

    /**
     * Returns the live list itself, so callers add to or clear this group's data through it.
     */
    public ArrayList<ChartData> getChartData() {
        return chartData;
    }

    public String getEnableCaption() {
        return enableCaption;
    }

    public String getDisableCaption() {
        return disableCaption;
    }

    public boolean isShown() { return isShown; }
    /**
     * Only stores the flag; nothing here hides or shows chart data.
     */
    public void setShown(boolean isShown) {
        this.isShown = isShown;
    }
}

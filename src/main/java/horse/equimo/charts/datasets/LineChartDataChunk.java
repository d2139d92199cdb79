/*
 * Pairs a list of chart entries with a color resource id, which is later passed to createDataSet,
 * where 0 means no color. The list is kept as given, not copied.
 */
package horse.equimo.charts.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public class LineChartDataChunk {
    private ArrayList<Entry> data;
    private int color;

    public LineChartDataChunk(ArrayList<Entry> data, int color) {
        this.data = data;
        this.color = color;
    }

    public ArrayList<Entry> getData() {
        return this.data;
    }

    public int getColor() {
        return this.color;
    }
}

/*
 * A line data set carrying a type tag, NORMAL by default. The custom renderer checks this tag to
 * decide which sets get the rotated jump labels.
 */
package horse.equimo.charts.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class ExtendedLineDataSet extends LineDataSet {
    public enum DataSetType {
        NORMAL,
        JUMP
    }

    private DataSetType type = DataSetType.NORMAL;

    public ExtendedLineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setType(DataSetType type) {
        this.type = type;
    }

    public DataSetType getType() {
        return this.type;
    }
}

/*
 * A plain chart point with x and y that adds nothing to Entry.
 */
package horse.equimo.charts;

import com.github.mikephil.charting.data.Entry;

public class StepChartEntry extends Entry {

    public StepChartEntry(float x, float y) {
        super(x, y);
    }
}

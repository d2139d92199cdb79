/*
 * A chart point that keeps an original speed value beside its plotted y, set once and read through
 * getOriginalSpeed.
 */
package horse.equimo.charts;

import com.github.mikephil.charting.data.Entry;

public class SpeedChartEntry extends Entry {

    private Float originalSpeed;

    public SpeedChartEntry(float x, float y, Float originalSpeed) {
        super(x, y);
        this.originalSpeed = originalSpeed;
    }

    public Float getOriginalSpeed() {
        return originalSpeed;
    }
}

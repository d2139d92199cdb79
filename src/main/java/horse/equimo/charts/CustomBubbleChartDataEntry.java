/*
 * A bubble chart point with x, y and size that also carries a nullable Integer value, set once at
 * construction.
 */
package horse.equimo.charts;

import com.github.mikephil.charting.data.BubbleEntry;

public class CustomBubbleChartDataEntry extends BubbleEntry {
    private Integer customValue;

    public CustomBubbleChartDataEntry(float x, float y, float size, Integer customValue) {
        super(x, y, size);
        this.customValue = customValue;
    }

    public Integer getCustomValue() {
        return customValue;
    }
}

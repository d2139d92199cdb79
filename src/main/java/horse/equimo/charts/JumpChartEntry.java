/*
 * A chart point for jumps that keeps extra values beside x and y: jump height, minimum and maximum
 * angles, and an original time. The short constructor sets only the time, so the other three
 * getters then return null.
 */
package horse.equimo.charts;

import com.github.mikephil.charting.data.Entry;

public class JumpChartEntry extends Entry {

    private Float jumpHeight = null;
    private Double minAngle = null;
    private Double maxAngle = null;
    /**
     * Set by both constructors; it is null only when null is passed in.
     */
    private Double originalTime = null;

    public JumpChartEntry(float x, float y, float jumpHeight, Double minAngle, Double maxAngle, Double originalTime) {
        super(x, y);
        this.jumpHeight = jumpHeight;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        this.originalTime = originalTime;
    }

    public JumpChartEntry(float x, float y, Double originalTime) {
        super(x, y);
        this.originalTime = originalTime;
    }


    public Float getJumpHeight() {
        return jumpHeight;
    }

    public Double getMinAngle() {
        return minAngle;
    }

    public Double getMaxAngle() {
        return maxAngle;
    }

    public Double getOriginalTime() {
        return originalTime;
    }
}

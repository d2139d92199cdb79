/*
 * Read-only holder, with no setters, that pairs a MotionType with left time, right time and tempo;
 * all three are boxed Doubles and may be null.
 */
package horse.equimo.entity;

public class MotionEvent {

    /**
     * These fields are package-private, so other classes in horse.equimo.entity can still change
     * them after construction.
     */
    MotionType motionType;
    Double leftTime, rightTime, tempo;

    public MotionEvent(MotionType motionType, Double leftTime, Double rightTime, Double tempo) {
        this.motionType = motionType;
        this.leftTime = leftTime;
        this.rightTime = rightTime;
        this.tempo = tempo;
    }

    public MotionType getMotionType() {
        return motionType;
    }

    public Double getLeftTime() {
        return leftTime;
    }

    public Double getRightTime() {
        return rightTime;
    }

    public Double getTempo() {
        return tempo;
    }
}

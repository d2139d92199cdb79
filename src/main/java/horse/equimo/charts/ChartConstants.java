/*
 * Holds numeric chart settings as static final constants, mixing int, float and double types.
 */
package horse.equimo.charts;

public class ChartConstants {

    public final static int MAX_GALLOP_STEPS_THRESHOLD = 15;
    public final static float STEP_VALUE = 20f;
    public final static float JUMP_VALUE = 50f;
    public static final double JUMP_OFFSET = 0.00001;
    public static final float BUBBLE_SIZE = 10f;
}

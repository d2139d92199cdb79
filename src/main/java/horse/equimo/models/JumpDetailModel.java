/*
 * Holds the measurements of one jump and turns them into display text. getType classifies the jump
 * by comparing the take-off and landing angle magnitudes, and the formatted getters round numbers
 * to whole values in the device locale. Missing optional values show as valueNA.
 */
package horse.equimo.models;

import android.content.Context;

import horse.equimo.charts.ChartConstants;
import horse.equimo.EquimoApplication;
import horse.equimo.R;

import java.text.NumberFormat;
import java.util.Locale;

public class JumpDetailModel
{
    public enum JumpTypeEnum {
        SOON,
        NORMAL,
        LATE
    }

    /**
     * Degrees by which one angle's magnitude must exceed the other's before the jump counts as
     * early or late.
     */
    private final double angleThreshold = 5;
    private final int gallopStepsThreshold = ChartConstants.MAX_GALLOP_STEPS_THRESHOLD;

    private int index;
    private double time;
    private Double tempo;
    private int tempoColor;
    private Double speed;
    private Float orientationAngle;
    private int gallopSteps;
    private double jumpHeight;
    private double takeOffAngle;
    private double landingAngle;
    public static String valueNA = "-";

    public JumpDetailModel(int index, double time, Double tempo, int tempoColor, Double speed, Float orientationAngle, int gallopSteps, double jumpHeight, double takeOffAngle, double landingAngle) {
        this.index = index;
        this.time = time;
        this.tempo = tempo;
        this.tempoColor = tempoColor;
        this.speed = speed;
        this.orientationAngle = orientationAngle;
        this.gallopSteps = gallopSteps;
        this.jumpHeight = jumpHeight;
        this.takeOffAngle = takeOffAngle;
        this.landingAngle = landingAngle;
    }

    public double getTime() { return time; }

    public int getIndex() { return index; }

    public double getJumpHeight() { return jumpHeight; }

    public Double getSpeed() { return speed; }

    public Float getOrientationAngle() { return orientationAngle; }

    public int getTempoColor() {
        Context context = EquimoApplication.getContext();
        // tempoColor is used as a color resource id; 0 or a negative value falls back to white.
        int colorId = tempoColor > 0 ? tempoColor : R.color.whiteColor;

        return context.getColor(colorId);
    }

    public JumpTypeEnum getType() {
        // Only magnitudes are compared, so the sign of each angle is ignored. Example: take-off
        // -20, landing 12 gives 20 - 12 = 8 > 5, so LATE; swapped, it gives SOON; a difference of
        // exactly 5 stays NORMAL.
        if (Math.abs(takeOffAngle) - Math.abs(landingAngle) > angleThreshold) {
            return JumpTypeEnum.LATE;
        } else if (Math.abs(landingAngle) - Math.abs(takeOffAngle) > angleThreshold) {
            return JumpTypeEnum.SOON;
        } else {
            return JumpTypeEnum.NORMAL;
        }
    }

    public String getTakeOffAngleFormatted() {
        return String.format("%s°", formatNumber(Math.abs(takeOffAngle)));
    }

    public String getLandingAngleFormatted() {
        return String.format("%s°", formatNumber(Math.abs(landingAngle)));
    }

    public String getTempoFormatted() {
        return tempo != null ? formatNumber(tempo) : valueNA;
    }

    public String getOrientationDirection() {
        if (orientationAngle != null) {
            // A NaN angle passes none of the three tests and returns null, the same as a missing
            // angle.
            if (orientationAngle == 0) {
                return EquimoApplication.localize(R.string.jump_detail_orientation_straight);
            } else if (orientationAngle < 0) {
                return EquimoApplication.localize(R.string.jump_detail_orientation_left);
            } else if (orientationAngle > 0) {
                return EquimoApplication.localize(R.string.jump_detail_orientation_right);
            }
        }

        return null;
    }

    public String getOrientationAngleFormatted() {
        return orientationAngle != null ? String.format("%s°", formatNumber((double)Math.abs(orientationAngle))) : valueNA;
    }

    public String getGallopStepsFormatted() {
        if (gallopSteps <= gallopStepsThreshold) {
            return String.format("%s×", formatNumber((double) gallopSteps));
        } else {
            // Above the threshold the text is capped, and the threshold is printed with %s,
            // without locale formatting.
            return String.format(">%s×", gallopStepsThreshold);
        }
    }

    private String formatNumber(Double input) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());

        formatter.setMaximumFractionDigits(0);
        formatter.setMinimumFractionDigits(0);

        // Math.round rounds half up before formatting, so 12.5 shows as 13 and -2.5 as -2;
        // grouping separators follow the default locale.
        return formatter.format(Math.round(input));
    }
}

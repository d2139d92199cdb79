/*
 * Holds one speed summary with an overall value and walk, trot and gallop values, converted to a
 * target unit on construction and shown as whole numbers.
 */
package horse.equimo.models;

import android.graphics.drawable.Drawable;

import horse.equimo.managers.UnitFormatManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public class SpeedOverviewItem {
    private String caption;
    private String unit;
    private Drawable icon;

    private Double value;
    private Double walkValue;
    private Double trotValue;
    private Double gallopValue;

    public SpeedOverviewItem(String caption, Double speed, String unit, Drawable icon, Double walkSpeed, Double trotSpeed, Double gallopSpeed, Unit targetUnit) {
        this.caption = caption;
        this.unit = unit;
        this.icon = icon;

        // Compared by reference. When the target is the manager's speed unit, each value is read
        // as meters per second and converted with convertSpeed; any other unit goes through
        // convertValue instead.
        if (targetUnit == UnitFormatManager.getInstance().getSpeedUnit()) {
            this.value = UnitFormatManager.getInstance().convertSpeed(
                    speed,
                    SI.METERS_PER_SECOND,
                    targetUnit
            ).doubleValue();

            this.walkValue = UnitFormatManager.getInstance().convertSpeed(
                    walkSpeed,
                    SI.METERS_PER_SECOND,
                    targetUnit
            ).doubleValue();

            this.trotValue = UnitFormatManager.getInstance().convertSpeed(
                    trotSpeed,
                    SI.METERS_PER_SECOND,
                    targetUnit
            ).doubleValue();

            this.gallopValue = UnitFormatManager.getInstance().convertSpeed(
                    gallopSpeed,
                    SI.METERS_PER_SECOND,
                    targetUnit
            ).doubleValue();
        } else {
            this.value = UnitFormatManager.getInstance().convertValue(speed, targetUnit);
            this.walkValue = UnitFormatManager.getInstance().convertValue(walkSpeed, targetUnit);
            this.trotValue = UnitFormatManager.getInstance().convertValue(trotSpeed, targetUnit);
            this.gallopValue = UnitFormatManager.getInstance().convertValue(gallopSpeed, targetUnit);
        }
    }

    public String getCaption() {
        return caption;
    }

    public String getUnit() {
        return unit;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getValueFormatted() {
        return format(value);
    }

    public String getWalkValueFormatted() {
        return format(walkValue);
    }

    public String getTrotValueFormatted() {
        return format(trotValue);
    }

    public String getGallopValueFormatted() {
        return format(gallopValue);
    }

    private String format(Double input) {
        // Uses the default-locale number format with no fraction digits; DecimalFormat rounds
        // half-even by default, so 2.5 shows as 2 and 3.5 as 4.
        NumberFormat formatter = DecimalFormat.getInstance();

        formatter.setMaximumFractionDigits(0);

        return formatter.format(input);
    }
}

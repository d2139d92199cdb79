/*
 * Summary tile with a total plus a walk, trot and gallop breakdown, each converted into a display
 * unit and formatted as a whole number. The unit type picks one of three paths: the current speed
 * unit converts from metres per second, any other unit goes through the generic value conversion,
 * and no unit formats the raw numbers. Null inputs are replaced by zero before conversion.
 */
package horse.equimo.models.summaryitems;

import android.graphics.drawable.Drawable;

import horse.equimo.managers.UnitFormatManager;

import java.util.Optional;

import javax.measure.unit.Unit;

public class RichSummaryItem extends TrainingSummaryItem {

    public RichSummaryItem(String caption, String unit, Drawable icon, Double value, Double walkValue, Double trotValue, Double gallopValue, Unit unitType) {
        // Delegates with isEstimate false, so the values get no tilde.
        this(caption, unit, icon, value, walkValue, trotValue, gallopValue, unitType, false);
    }

    public RichSummaryItem(String caption, String unit, Drawable icon, Double value, Double walkValue, Double trotValue, Double gallopValue, Unit unitType, boolean isEstimate) {
        // Calling the full constructor first stores isEstimate, which format reads below to decide
        // on the tilde prefix.
        super(caption, unit, icon, null, null, null, null, false, null, false, isEstimate);

        if (unitType != null) {
            // This is a reference comparison: only the exact unit object the manager reports for
            // speed takes the speed path.
            if (unitType == UnitFormatManager.getInstance().getSpeedUnit()) {
                // Optional.of always receives a non-null number because null becomes 0.
                // orElse(null) only applies if a mapping step yields null.
                this.value =
                        Optional.of((value != null) ? value : 0d)
                                .map(number -> UnitFormatManager.getInstance().convertSpeed(number, javax.measure.unit.SI.METERS_PER_SECOND, unitType))
                                .map(number -> number.doubleValue())
                                .map(number -> format(number))
                                .orElse(null);

                this.walkValue =
                        Optional.of((walkValue != null) ? walkValue : 0d)
                                .map(number -> UnitFormatManager.getInstance().convertSpeed(number, javax.measure.unit.SI.METERS_PER_SECOND, unitType))
                                .map(number -> number.doubleValue())
                                .map(number -> format(number))
                                .orElse(null);

                this.trotValue =
                        Optional.of((trotValue != null) ? trotValue : 0d)
                                .map(number -> UnitFormatManager.getInstance().convertSpeed(number, javax.measure.unit.SI.METERS_PER_SECOND, unitType))
                                .map(number -> number.doubleValue())
                                .map(number -> format(number))
                                .orElse(null);

                this.gallopValue =
                        Optional.of((gallopValue != null) ? gallopValue : 0d)
                                .map(number -> UnitFormatManager.getInstance().convertSpeed(number, javax.measure.unit.SI.METERS_PER_SECOND, unitType))
                                .map(number -> number.doubleValue())
                                .map(number -> format(number))
                                .orElse(null);
            } else {
                // Non-speed units use convertValue, and a null input is converted as 0.
                this.value = format(UnitFormatManager.getInstance().convertValue((value != null) ? value : 0d, unitType));
                this.walkValue = format(UnitFormatManager.getInstance().convertValue((walkValue != null) ? walkValue : 0d, unitType));
                this.trotValue = format(UnitFormatManager.getInstance().convertValue((trotValue != null) ? trotValue : 0d, unitType));
                this.gallopValue = format(UnitFormatManager.getInstance().convertValue((gallopValue != null) ? gallopValue : 0d, unitType));
            }
        } else {
            // Without a unit type every field becomes a string even for null input, so hasRichData
            // is true for such items. For example, a null walkValue shows as "0".
            this.value = format((value != null) ? value : 0d);
            this.walkValue = format((walkValue != null) ? walkValue : 0d);
            this.trotValue = format((trotValue != null) ? trotValue : 0d);
            this.gallopValue = format((gallopValue != null) ? gallopValue : 0d);
        }
    }
}

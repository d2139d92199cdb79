/*
 * Duration tile with a walk, trot and gallop breakdown. Each value is read as minutes and shown as
 * hours and minutes, so 135 becomes "02:15", and null stays null.
 */
package horse.equimo.models.summaryitems;

import android.graphics.drawable.Drawable;

public class TimeSummaryItem extends TrainingSummaryItem {
    public TimeSummaryItem(String caption, Drawable icon, Double value, Double walkValue, Double trotValue, Double gallopValue) {
        super(caption, null, icon, null, null, null, null);

        this.value = formatTime(value);

        this.walkValue = formatTime(walkValue);
        this.trotValue = formatTime(trotValue);
        this.gallopValue = formatTime(gallopValue);
    }
}

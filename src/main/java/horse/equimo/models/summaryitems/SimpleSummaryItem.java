/*
 * Single-value tile. The Double constructor rounds through format, while the String constructor
 * stores the text unchanged, with no rounding or estimate tilde.
 */
package horse.equimo.models.summaryitems;

import android.graphics.drawable.Drawable;

public class SimpleSummaryItem extends TrainingSummaryItem {
    public SimpleSummaryItem(String caption, Double value, String unit, Drawable icon) {
        super(caption, unit, icon, null, null, null, null);

        this.value = format(value);
    }

    public SimpleSummaryItem(String caption, String value, String unit, Drawable icon) {
        super(caption, unit, icon, null, null, null, null);

        this.value = value;
    }
}

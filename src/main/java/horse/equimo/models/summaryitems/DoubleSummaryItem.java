/*
 * Summary tile that carries two figures: the inherited caption, unit and value, plus its own
 * second caption, unit and value. Both values are rounded to whole numbers by the shared format
 * helper.
 */
package horse.equimo.models.summaryitems;

import android.graphics.drawable.Drawable;

public class DoubleSummaryItem extends TrainingSummaryItem {
    private String secondValue;
    private String secondCaption;
    private String secondUnit;

    public DoubleSummaryItem(Drawable icon, String caption, String unit, Double firstValue, String secondCaption, String secondUnit, Double secondValue) {
        super(caption, unit, icon, null, null, null, null);

        // Formatting runs after super, so isEstimate is already false and neither value gets the
        // estimate tilde.
        this.value = format(firstValue);

        this.secondValue = format(secondValue);
        this.secondCaption = secondCaption;
        this.secondUnit = secondUnit;
    }

    @Override
    public String getSecondCaption() {
        return secondCaption;
    }

    @Override
    public String getSecondUnit() {
        return secondUnit;
    }

    @Override
    public String getSecondValue() {
        return secondValue;
    }
}

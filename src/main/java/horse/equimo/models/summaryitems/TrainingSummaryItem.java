/*
 * Base row model for training summaries: a caption, unit and icon, a total value and optional
 * walk, trot and gallop values, all held as display strings. Subclasses call a constructor, then
 * fill the protected value fields through format or formatTime, which read isEstimate. Here the
 * second-value and subtitle getters return null or 0; subclasses override them where a tile has
 * more to show.
 */
package horse.equimo.models.summaryitems;

import android.graphics.drawable.Drawable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class TrainingSummaryItem {
    private String caption;
    private String unit;
    private Drawable icon;

    protected String value;
    protected String walkValue;
    protected String trotValue;
    protected String gallopValue;

    protected String disclosureText;
    protected Boolean hideDetailData;
    protected Boolean hideValueData;

    protected Boolean isEstimate;

    /**
     * Short form with no detail or value hiding, no disclosure text and no estimate.
     */
    public TrainingSummaryItem(String caption, String unit, Drawable icon, String value, String walkValue, String trotValue, String gallopValue) {
        this.caption = caption;
        this.unit = unit;
        this.icon = icon;

        this.value = value;
        this.walkValue = walkValue;
        this.trotValue = trotValue;
        this.gallopValue = gallopValue;

        this.hideDetailData = false;
        this.disclosureText = null;
        this.hideValueData = false;

        this.isEstimate = false;
    }

    public TrainingSummaryItem(String caption, String unit, Drawable icon, String value, String walkValue, String trotValue, String gallopValue, boolean hideDetailData, String disclosureText, boolean hideValueData, boolean isEstimate) {
        this.caption = caption;
        this.unit = unit;
        this.icon = icon;

        this.value = value;
        this.walkValue = walkValue;
        this.trotValue = trotValue;
        this.gallopValue = gallopValue;

        this.hideDetailData = hideDetailData;
        this.disclosureText = disclosureText;
        this.hideValueData = hideValueData;

        this.isEstimate = isEstimate;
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

    public String getValue() {
        return value;
    }

    public String getWalkValue() {
        return walkValue;
    }

    public String getTrotValue() {
        return trotValue;
    }

    public String getGallopValue() {
        return gallopValue;
    }

    /**
     * A single non-null breakdown value is enough to count as rich data.
     */
    public boolean hasRichData() {
        return (walkValue != null || trotValue != null || gallopValue != null);
    }

    public boolean hasDoubleData() {
        // True only for a DoubleSummaryItem whose second value was non-null when formatted.
        return (this instanceof DoubleSummaryItem && ((DoubleSummaryItem) this).getSecondValue() != null);
    }

    public Boolean getHideDetailData() {
        return hideDetailData;
    }


    public String getDisclosureText() {
        return disclosureText;
    }

    public Boolean getHideValueData() {
        return hideValueData;
    }

    public Boolean getEstimate() {
        return isEstimate;
    }

    public String getSecondCaption() {
        return null;
    }

    public String getSecondUnit() {
        return null;
    }

    public String getSecondValue() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public int getSubtitleColor() {
        return 0;
    }

    protected String format(Double value) {
        if (value == null) return null;

        // Uses the number format of the default locale, cut to whole numbers with its default
        // half-even rounding. For example, 1234.5 gives "1,234" in a US locale, or "~1,234" for an
        // estimate.
        NumberFormat format = DecimalFormat.getInstance();
        format.setMaximumFractionDigits(0);

        // Both constructors set isEstimate, so unboxing it here does not meet null.
        return String.format("%s%s", (isEstimate) ? "~" : "", format.format(value));
    }

    protected String formatTime(Double value) {
        if (value == null) return null;

        // longValue drops any fraction before the split, so 135.9 minutes gives 2 hours and 15
        // minutes. Hours are not capped, so 1500 shows as "25:00".
        long time = value.longValue();

        long hours = time / 60;
        time = time % 60;
        long minutes = time;

        return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes);
    }
}

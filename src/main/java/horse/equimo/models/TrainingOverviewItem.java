/*
 * Holds one caption, value and unit for an overview row; the Integer constructor formats the
 * number for the default locale, so 12345 can become "12,345".
 */
package horse.equimo.models;

import java.text.DecimalFormat;

public class TrainingOverviewItem {
    private String caption;
    private String unit;
    private String value;

    public TrainingOverviewItem(String caption, String value, String unit) {
        this.caption = caption;
        this.value = value;
        this.unit = unit;
    }

    public TrainingOverviewItem(String caption, Integer value, String unit) {
        this.caption = caption;
        this.unit = unit;
        if (value != null) {
            this.value = DecimalFormat.getInstance().format(value);
        } else {
            // A null number becomes an empty string, so getValue never returns null for this
            // constructor.
            this.value = "";
        }
    }

    public String getCaption() {
        return caption;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}

/*
 * Lists the trend intervals, each with a raw string value used as the picker id and a localized
 * caption. Every constant has its own case in getCaption, so its null default is never reached.
 */
package horse.equimo.viewmodels.trends;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

public enum IntervalType {
    WEEK("week"),
    MONTH("month"),
    YEAR("year");

    private String rawValue;

    IntervalType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return this.rawValue;
    }

    public String getCaption() {
        switch (this) {
            case WEEK:
                return EquimoApplication.localize(R.string.trends_interval_week);
            case MONTH:
                return EquimoApplication.localize(R.string.trends_interval_month);
            case YEAR:
                return EquimoApplication.localize(R.string.trends_interval_year);
            default:
                return null;
        }
    }
}

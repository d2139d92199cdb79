/*
 * Picker entry for a trend interval that uses the type's raw value as its id and its caption as
 * its label, and derives the chart's date range and bar count from the type. The range always ends
 * at the end of today and reaches back one week, month or year from there.
 */
package horse.equimo.viewmodels.trends;

import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.utils.DateUtils;

import java.util.Date;

public class IntervalSettingsPickerItem extends SettingPickerItem {
    IntervalType type;

    public IntervalSettingsPickerItem(IntervalType type) {
        super(type.getRawValue(), type.getCaption());
        this.type = type;
    }

    public IntervalType getType() {
        return this.type;
    }

    public Date getFrom() {
        switch (this.type) {
            case WEEK:
                return DateUtils.getWeekBack(this.getTo());
            case MONTH:
                return DateUtils.getMonthBack(this.getTo());
            case YEAR:
                return DateUtils.getYearBack(this.getTo());
            default:
                return this.getTo();
        }
    }

    /**
     * Recomputed from the current time on every call rather than stored.
     */
    public Date getTo() {
        return DateUtils.getEndOfDay(new Date());
    }

    /**
     * Week and month get one bar per day, with both end days counted through the +1; a year gets
     * one bar per month.
     */
    public int getBarsCount() {
        switch (this.type) {
            case WEEK:
                return DateUtils.daysBetween(this.getFrom(), this.getTo()) + 1;
            case MONTH:
                return DateUtils.daysBetween(this.getFrom(), this.getTo()) + 1;
            case YEAR:
                return 12;
            default:
                return 1;
        }
    }
}

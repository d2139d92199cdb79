/*
 * Turns event repeat intervals into picker items that pair each interval's API value with a
 * localized name, and lists every interval for a repeat picker. getAllPickerItems relies on
 * getSettingsPickerItem having a case for each constant it passes in.
 */
package horse.equimo.extensions.api;

import android.content.Context;

import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.Event;

import java.util.ArrayList;
import java.util.Arrays;

public class EventEventRepeatedTypeV2Extension {
    /**
     * A null interval throws NullPointerException in the switch. A constant without a case yields
     * an item whose name is null.
     */
    public static SettingPickerItem getSettingsPickerItem(Context context, Event.RepeatEnum self) {
        String name = null;
        switch (self) {
            case NONE:
                name = context.getString(R.string.calendareventeepeatedtype_none);
                break;
            case DAILY:
                name = context.getString(R.string.calendareventeepeatedtype_daily);
                break;
            case WEEKLY:
                name = context.getString(R.string.calendareventeepeatedtype_weekly);
                break;
            case TWOWEEKS:
                name = context.getString(R.string.calendareventeepeatedtype_twoweeks);
                break;
            case MONTHLY:
                name = context.getString(R.string.calendareventeepeatedtype_monthly);
                break;
            case HALFYEAR:
                name = context.getString(R.string.calendareventeepeatedtype_halfyear);
                break;
            case YEARLY:
                name = context.getString(R.string.calendareventeepeatedtype_yearly);
                break;
        }

        return new SettingPickerItem(self.getValue(), name);
    }

    /**
     * Items come in the order written: NONE, then intervals from daily to yearly. Each call
     * returns a new, modifiable list.
     */
    public static ArrayList<SettingPickerItem> getAllPickerItems(Context context) {
        return new ArrayList<>(
                Arrays.asList(
                        getSettingsPickerItem(context, Event.RepeatEnum.NONE),
                        getSettingsPickerItem(context, Event.RepeatEnum.DAILY),
                        getSettingsPickerItem(context, Event.RepeatEnum.WEEKLY),
                        getSettingsPickerItem(context, Event.RepeatEnum.TWOWEEKS),
                        getSettingsPickerItem(context, Event.RepeatEnum.MONTHLY),
                        getSettingsPickerItem(context, Event.RepeatEnum.HALFYEAR),
                        getSettingsPickerItem(context, Event.RepeatEnum.YEARLY)));
    }
}

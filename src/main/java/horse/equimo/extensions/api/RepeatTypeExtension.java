/*
 * Builds a settings picker item for a calendar event repeat type, pairing the enum's value with a
 * caption read from the given Context rather than through EquimoApplication.localize.
 */
package horse.equimo.extensions.api;

import android.content.Context;

import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.Event;

public class RepeatTypeExtension {
    public static SettingPickerItem getSettingsPickerItem(Context context, Event.RepeatEnum repeatType) {
        String caption;
        switch (repeatType) {
            case DAILY:
                caption = context.getString(R.string.calendareventeepeatedtype_daily);
                break;
            case MONTHLY:
                caption = context.getString(R.string.calendareventeepeatedtype_monthly);
                break;
            case NONE:
                caption = context.getString(R.string.calendareventeepeatedtype_none);
                break;
            case WEEKLY:
                caption = context.getString(R.string.calendareventeepeatedtype_weekly);
                break;

            default:
                caption = null;
        }

        // An unlisted repeat type still yields an item, carrying its value with a null caption; a
        // null repeat type throws at the switch.
        return new SettingPickerItem(repeatType.getValue(), caption);
    }

}

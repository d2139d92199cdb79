/*
 * Builds the two fixed picker lists for calendar entries, one of training kinds and one of other
 * activity kinds, with each item made by CalendarActivityTypeExtension. Items appear in the order
 * written here. Each call returns a new, modifiable ArrayList, so callers can add or remove items
 * without affecting later calls. RACING is in neither list.
 */
package horse.equimo.extensions.api;

import android.content.Context;

import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.Event;

import java.util.ArrayList;
import java.util.Arrays;

public class CalendarActivityTypes {
    /**
     * Four training kinds, with EQUESTRIAN first.
     */
    public static ArrayList<SettingPickerItem> getTrainingTypesPickerItems(Context context) {
        return new ArrayList<>(
                Arrays.asList(
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.EQUESTRIAN),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.WALKER),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.LONGING),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.JUMPING)));
    }

    /**
     * Eight activity kinds, with OTHER last.
     */
    public static ArrayList<SettingPickerItem> getActivityTypesPickerItems(Context context) {
        return new ArrayList<>(
                Arrays.asList(
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.BLOOD),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.DENTIST),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.BLACKSMITH),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.THERAPY),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.RACE),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.VACCINATION),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.VETERINARY),
                        CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.OTHER)));
    }
}

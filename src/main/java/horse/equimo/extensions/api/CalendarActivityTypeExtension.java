/*
 * Maps each calendar activity type to its drawable icon and its localized caption, and pairs the
 * API value with the caption as a picker item. getIconResId and getCaption have cases for the same
 * thirteen constants. A new constant in Event.ActivityEnum needs a case in each, or it falls
 * through to 0 or null.
 */
package horse.equimo.extensions.api;

import android.content.Context;

import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.Event;

public class CalendarActivityTypeExtension {
    /**
     * A null type throws NullPointerException from the switch. A constant with no case returns 0,
     * which Android never uses as a resource id.
     */
    public static int getIconResId(Event.ActivityEnum self) {
        switch (self) {
            case LONGING:
                return R.drawable.ic_activity_longing;
            case WALKER:
                return R.drawable.ic_activity_walking;
            case JUMPING:
                return R.drawable.ic_activity_jumping;
            case EQUESTRIAN:
                return R.drawable.ic_activity_equestrian;
            case RACING:
                return R.drawable.ic_activity_racing;
            case BLOOD:
                return R.drawable.ic_activity_blood;
            case DENTIST:
                return R.drawable.ic_activity_dentist;
            case BLACKSMITH:
                return R.drawable.ic_activity_blacksmith;
            case THERAPY:
                return R.drawable.ic_activity_therapist;
            case VACCINATION:
                return R.drawable.ic_activity_vaccination;
            case RACE:
                return R.drawable.ic_activity_race;
            case VETERINARY:
                return R.drawable.ic_activity_veterinary;
            // OTHER shares the general info icon.
            case OTHER:
                return R.drawable.ic_activity_info;
        }

        return 0;
    }

    /**
     * Captions are resolved with the given Context, so they follow its locale. A constant with no
     * case gives null.
     */
    public static String getCaption(Context context, Event.ActivityEnum self) {
        switch (self) {
            case LONGING:
                return context.getString(R.string.calendaractivitytype_longing);
            case WALKER:
                return context.getString(R.string.calendaractivitytype_walker);
            case JUMPING:
                return context.getString(R.string.calendaractivitytype_jumping);
            case EQUESTRIAN:
                return context.getString(R.string.calendaractivitytype_equestrianTraining);
            case RACING:
                return context.getString(R.string.calendaractivitytype_racing);
            case BLOOD:
                return context.getString(R.string.calendar_activity_blood);
            case DENTIST:
                return context.getString(R.string.calendar_activity_dentist);
            case BLACKSMITH:
                return context.getString(R.string.calendar_activity_blacksmith);
            case THERAPY:
                return context.getString(R.string.calendar_activity_therapy);
            case VACCINATION:
                return context.getString(R.string.calendar_activity_vaccination);
            case RACE:
                return context.getString(R.string.calendar_activity_race);
            case VETERINARY:
                return context.getString(R.string.calendar_activity_veterinary);
            // OTHER is captioned with the "none" string.
            case OTHER:
                return context.getString(R.string.calendaractivitytype_none);
        }

        return null;
    }

    /**
     * The item's value is the constant's API value from getValue(), not its Java name. The caption
     * can be null, as described for getCaption.
     */
    public static SettingPickerItem getSettingsPickerItem(Context context, Event.ActivityEnum self) {
        return new SettingPickerItem(self.getValue(), getCaption(context, self));
    }
}

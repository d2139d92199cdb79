/*
 * Gives calendar events a sort position, a localized type label and a colour, and builds picker
 * items for event types. Both the label and the colour treat a TRAINING event with no training
 * data like a NONMEASUREDTRAINING event, so the two agree.
 */
package horse.equimo.extensions.api;

import android.content.Context;

import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.Event;

public class CalendarEventTypeExtension {
    /**
     * Sorting ascending puts TRAINING first and OTHER fourth, and 100 places any type without a
     * case after all of them. The numbers match CalendarEventExtension.getGroupingId.
     */
    public static int getSortingOrder(Event self) {
        switch (self.getType()) {
            case TRAINING:
                return 0;
            case NONMEASUREDTRAINING:
                return 1;
            case ACTIVITY:
                return 2;
            case OTHER:
                return 3;
        }

        return 100;
    }

    public static String getString(Context context, Event self) {
        switch (self.getType()) {
            case TRAINING:
                // A training event with no attached training record is labelled as non-measured.
                if (self.getTraining() == null)
                    return context.getString(R.string.calendareventtype_nonmeasuredtraining);
                else
                    return context.getString(R.string.calendareventtype_training);
            case NONMEASUREDTRAINING:
                return context.getString(R.string.calendareventtype_nonmeasuredtraining);
            case ACTIVITY:
                return context.getString(R.string.calendareventtype_activity);
            case OTHER:
                return context.getString(R.string.calendareventtype_other);
        }

        return null;
    }

    /**
     * A TRAINING event without training data takes the non-measured colour, as does
     * NONMEASUREDTRAINING. ACTIVITY takes the activity colour.
     */
    public static int getColor(Context context, Event self) {
        switch (self.getType()) {
            case TRAINING:
                if (self.getTraining() == null)
                    return context.getColor(R.color.eventNonmeasuredTrainingColor);
                else
                    return context.getColor(R.color.eventTrainingColor);
            case NONMEASUREDTRAINING:
                return context.getColor(R.color.eventNonmeasuredTrainingColor);
            case ACTIVITY:
                return context.getColor(R.color.eventActivityColor);
            case OTHER:
                return context.getColor(R.color.colorAccent);
        }

        // Reached only for types that have no case.
        return context.getColor(R.color.colorAccent);
    }

    /**
     * Only ACTIVITY, TRAINING and OTHER get a caption. NONMEASUREDTRAINING and any other constant
     * produce an item whose name is null.
     */
    public static SettingPickerItem getSettingsPickerItem(Context context, Event.TypeEnum self) {
        String name = null;
        switch (self) {
            case ACTIVITY:
                name = context.getString(R.string.calendareventtype_activity);
                break;
            case TRAINING:
                name = context.getString(R.string.calendareventtype_training);
                break;
            case OTHER:
                name = context.getString(R.string.calendareventtype_other);
                break;
        }

        return new SettingPickerItem(self.getValue(), name);
    }
}

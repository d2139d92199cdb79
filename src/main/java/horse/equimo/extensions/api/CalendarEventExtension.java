/*
 * Derives grouping numbers, colours and icons for calendar events from their type and activity.
 */
package horse.equimo.extensions.api;

import android.content.Context;

import horse.equimo.R;

import io.swagger.client.model.Event;

public class CalendarEventExtension {
    /**
     * TRAINING maps to 0 up to OTHER at 3. Any other constant gives -1, and a null type throws
     * NullPointerException.
     */
    public static int getGroupingId(Event.TypeEnum self) {
        switch (self) {
            case TRAINING:
                return 0;
            case NONMEASUREDTRAINING:
                return 1;
            case ACTIVITY:
                return 2;
            case OTHER:
                return 3;
        }

        return -1;
    }

    /**
     * OTHER and any type without a case get the accent colour. Unlike
     * CalendarEventTypeExtension.getColor, a TRAINING event without training data still gets the
     * training colour here.
     */
    public static int getColorForGroupingId(Context context, Event self) {
        switch (self.getType()) {
            case TRAINING:
                return context.getColor(R.color.eventTrainingColor);
            case NONMEASUREDTRAINING:
                return context.getColor(R.color.eventNonmeasuredTrainingColor);
            case ACTIVITY:
                return context.getColor(R.color.eventActivityColor);
        }

        return context.getColor(R.color.colorAccent);
    }

    /**
     * An event whose activity is null throws NullPointerException in the delegated switch.
     */
    public static int getIconResId(Event self) {
        return CalendarActivityTypeExtension.getIconResId(self.getActivity());
    }
}

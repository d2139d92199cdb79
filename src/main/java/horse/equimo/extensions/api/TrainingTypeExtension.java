package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.Event;
import io.swagger.client.model.Training;

/**
 * Training types share the captions and icons of the matching calendar activities.
 */
public class TrainingTypeExtension {
    /**
     * A null type, as measured trainings may have, gives 0, which is no resource.
     */
    public static int getIconResId(Training.TypeEnum self) {
        if (self == null) return 0;
        return CalendarActivityTypeExtension.getIconResId(Event.ActivityEnum.fromValue(self.getValue()));
    }

    /**
     * A null type gives no picker item. The picker stores the enum's value and shows the
     * localized caption.
     */
    public static SettingPickerItem getSettingsPickerItem(Training.TypeEnum self) {
        if (self == null) return null;
        return new SettingPickerItem(self.getValue(), CalendarActivityTypeExtension.getCaption(EquimoApplication.getContext(), Event.ActivityEnum.fromValue(self.getValue())));
    }
}

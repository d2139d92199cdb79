package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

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

        switch (self) {
            case EQUESTRIAN:
                return R.drawable.ic_activity_equestrian;
            case JUMPING:
                return R.drawable.ic_activity_jumping;
            case LONGING:
                return R.drawable.ic_activity_longing;
            case RACING:
                return R.drawable.ic_activity_racing;
            case WALKER:
                return R.drawable.ic_activity_walking;
        }

        return 0;
    }

    static String getCaption(Training.TypeEnum self) {
        switch (self) {
            case EQUESTRIAN:
                return EquimoApplication.localize(R.string.calendaractivitytype_equestrianTraining);
            case JUMPING:
                return EquimoApplication.localize(R.string.calendaractivitytype_jumping);
            case LONGING:
                return EquimoApplication.localize(R.string.calendaractivitytype_longing);
            case RACING:
                return EquimoApplication.localize(R.string.calendaractivitytype_racing);
            case WALKER:
                return EquimoApplication.localize(R.string.calendaractivitytype_walker);
        }

        return null;
    }

    /**
     * A null type gives no picker item. The picker stores the enum's value and shows the
     * localized caption.
     */
    public static SettingPickerItem getSettingsPickerItem(Training.TypeEnum self) {
        if (self == null) return null;
        return new SettingPickerItem(self.getValue(), getCaption(self));
    }
}

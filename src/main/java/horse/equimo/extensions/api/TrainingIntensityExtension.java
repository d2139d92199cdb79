/*
 * Maps a training intensity level to its localized caption, its display colour, and a settings
 * picker entry built from the two.
 */
package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.Training;

public class TrainingIntensityExtension {
    public static String getCaption(Training.IntensityLevelEnum value) {
        switch (value) {
            case LOW: return EquimoApplication.localize(R.string.training_intensity_low);
            case MODERATE: return EquimoApplication.localize(R.string.training_intensity_moderate);
            case HIGH: return EquimoApplication.localize(R.string.training_intensity_high);
        }
        return null;
    }

    /**
     * Levels reuse the gait tempo colours: LOW takes walk, MODERATE takes trot and HIGH takes
     * gallop. Any other value gives 0.
     */
    public static int getColor(Training.IntensityLevelEnum value) {
        switch (value) {
            case LOW: return EquimoApplication.getContext().getColor(R.color.tempoWalkColor);
            case MODERATE: return EquimoApplication.getContext().getColor(R.color.tempoTrotColor);
            case HIGH: return EquimoApplication.getContext().getColor(R.color.tempoGallopColor);
        }
        return 0;
    }

    /**
     * The picker entry is keyed on the enum's value and labelled with getCaption; a null level
     * gives null.
     */
    public static SettingPickerItem getSettingsPickerItem(Training.IntensityLevelEnum source) {
        if (source == null) return null;
        return new SettingPickerItem(source.getValue(), getCaption(source));
    }
}

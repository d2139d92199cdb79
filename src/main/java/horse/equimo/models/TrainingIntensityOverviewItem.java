/*
 * Extends the training overview item with an intensity category, which picks both a localized
 * label and a color. The caption and unit are fixed localized strings passed to the parent, and
 * the value is the caller's number.
 */
package horse.equimo.models;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

import io.swagger.client.model.Training;

import java.util.Locale;

public class TrainingIntensityOverviewItem extends TrainingOverviewItem
{
    private Training.IntensityLevelEnum category;

    public TrainingIntensityOverviewItem(Training.IntensityLevelEnum category, Integer value) {
        super(EquimoApplication.localize(R.string.training_detail_intensity_caption), value, EquimoApplication.localize(R.string.training_detail_intensity_unit));

        this.category = category;
    }

    public String getIntensityCaption() {
        switch (category) {
            case LOW:
                return EquimoApplication.localize(R.string.training_intensity_low);

            case MODERATE:
                return EquimoApplication.localize(R.string.training_intensity_moderate);

            case HIGH:
                return EquimoApplication.localize(R.string.training_intensity_high);

            default:
                // Any category other than the three listed gives a null label.
                return null;
        }
    }

    public int getColor() {
        int colorId;

        // The intensity levels reuse the gait tempo colors, low to walk, moderate to trot and high
        // to gallop; any other category falls back to white.
        switch (category) {
            case LOW:
                colorId = R.color.tempoWalkColor;
                break;

            case MODERATE:
                colorId = R.color.tempoTrotColor;
                break;

            case HIGH:
                colorId = R.color.tempoGallopColor;
                break;

            default:
                colorId = R.color.whiteColor;
                break;
        }

        return EquimoApplication.getContext().getColor(colorId);
    }

    public String getValueFormatted() {
        // Renders as caption, then value and unit in parentheses, for example caption (42 unit).
        return String.format(Locale.getDefault(), "%s (%s %s)", getCaption(), getValue(), getUnit());
    }
}

/*
 * Intensity tile whose value is a formatted number and whose subtitle and colour come from an
 * intensity category. getSubtitle and getSubtitleColor route to getIntensityCaption and getColor.
 * Each is a switch over LOW, MODERATE and HIGH that maps the category to a localized label or a
 * tempo colour resource.
 */
package horse.equimo.models.summaryitems;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

import io.swagger.client.model.Training;

import java.util.Locale;

public class IntensitySummaryItem extends TrainingSummaryItem {
    private Training.IntensityLevelEnum category;

    public IntensitySummaryItem(Double value, Training.IntensityLevelEnum category) {
        super(
                EquimoApplication.localize(R.string.training_detail_intensity_caption),
                EquimoApplication.localize(R.string.training_detail_intensity_unit),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_intensity),
                null,
                null,
                null,
                null
        );

        this.category = category;
        // Formatted after super, so there is no estimate tilde. A null value leaves value null,
        // which makes getIntensityCaption and getValueFormatted return null.
        this.value = format(value);
    }

    public Training.IntensityLevelEnum getCategory() {
        return category;
    }

    @Override
    public String getSubtitle() {
        return getIntensityCaption();
    }

    @Override
    public int getSubtitleColor() {
        return getColor();
    }

    public String getIntensityCaption() {
        if (value == null) {
            return null;
        }

        // Switching on the enum needs category to be non-null, and getColor needs the same.
        switch (category) {
            case LOW: {
                return EquimoApplication.localize(R.string.training_intensity_low);
            }

            case MODERATE: {
                return EquimoApplication.localize(R.string.training_intensity_moderate);
            }

            case HIGH: {
                return EquimoApplication.localize(R.string.training_intensity_high);
            }

            default: {
                return null;
            }
        }
    }

    /**
     * LOW, MODERATE and HIGH borrow the walk, trot and gallop colours, and any other case falls
     * back to white. The resource is resolved to a colour int through the application context.
     */
    public int getColor() {
        int colorResId;
        switch (category) {
            case LOW: {
                colorResId = R.color.tempoWalkColor;
                break;
            }
            case MODERATE: {
                colorResId = R.color.tempoTrotColor;
                break;
            }
            case HIGH: {
                colorResId = R.color.tempoGallopColor;
                break;
            }
            default: {
                colorResId = R.color.whiteColor;
                break;
            }
        }

        return EquimoApplication.getContext().getColor(colorResId);
    }

    public String getValueFormatted() {
        if (value == null) {
            return null;
        }

        // For caption C, value "42" and unit U this yields "C (42 U)".
        return String.format(Locale.getDefault(), "%s (%s %s)", getCaption(), getValue(), getUnit());
    }
}

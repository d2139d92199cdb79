/*
 * Weather tile with a fixed localized caption, an icon loaded from a drawable resource and a
 * ready-made value string. The weather type is shown as the subtitle.
 */
package horse.equimo.models.summaryitems;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

public class WeatherSummaryItem extends TrainingSummaryItem {
    private final String weatherType;

    public WeatherSummaryItem(String value, String unit, String weatherType, int iconRes) {
        super(
                EquimoApplication.localize(R.string.training_detail_weather),
                unit,
                EquimoApplication.getContext().getDrawable(iconRes),
                value,
                null,
                null,
                null
        );

        this.weatherType = weatherType;
    }

    @Override
    public String getSubtitle() {
        return weatherType;
    }

    @Override
    public int getSubtitleColor() {
        // The subtitle colour is fixed to white whatever the weather type.
        return EquimoApplication.getContext().getColor(R.color.whiteColor);
    }
}

package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

/**
 * Caption and icon for the weather the server reports for a training: "clear", "cloudy", "rain"
 * or "snow".
 */
public class WeatherTypeExtension {
    /**
     * Any other value is shown as sent.
     */
    public static String getCaption(String self) {
        switch (self) {
            case "clear":
                return EquimoApplication.localize(R.string.weather_clear);
            case "cloudy":
                return EquimoApplication.localize(R.string.weather_cloudy);
            case "rain":
                return EquimoApplication.localize(R.string.weather_rain);
            case "snow":
                return EquimoApplication.localize(R.string.weather_snow);
        }

        return self;
    }

    /**
     * Any other value gets the cloud icon, so the weather cell always has one.
     */
    public static int getIconId(String self) {
        switch (self) {
            case "clear":
                return R.drawable.ic_weather_clear;
            case "rain":
                return R.drawable.ic_weather_rain;
            case "snow":
                return R.drawable.ic_weather_snow;
        }

        return R.drawable.ic_weather_cloudy;
    }
}

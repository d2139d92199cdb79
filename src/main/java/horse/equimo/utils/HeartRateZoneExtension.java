/*
 * Maps heart-rate values to zones and zones to display data. getZoneForValue buckets a value at
 * the thresholds 110, 130, 150, 175 and 200. getLow and getHigh return the same thresholds as zone
 * bounds for the interval text. The other methods give a color resource, a zone number and
 * localized texts for each zone. Unknown gets a transparent color, number 0 and empty interval
 * texts.
 */
package horse.equimo.utils;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

import java.util.Arrays;
import java.util.List;

public class HeartRateZoneExtension {
    /**
     * Returns a color resource ID, not a color value, so callers must resolve it through a
     * Context.
     */
    public static int getColor(HeartRateZone zone){
        switch (zone){
            case Idle:
                return R.color.hrIdleColor;
            case VeryLow:
                return R.color.hrVeryLowColor;
            case Low:
                return R.color.hrLowColor;
            case Medium:
                return R.color.hrMediumColor;
            case High:
                return R.color.hrHighColor;
            case VeryHigh:
                return R.color.hrVeryHighColor;
            default:
                return android.R.color.transparent;
        }

    }

    /**
     * Each lower bound is inclusive: 109.9 is Idle and 110 is VeryLow. Negative values give
     * Unknown. NaN fails every < test and lands in VeryHigh.
     */
    public static HeartRateZone getZoneForValue(double value){
        if (value < 0)
            return HeartRateZone.Unknown;
        else if (value < 110)
            return HeartRateZone.Idle;
        else if (value < 130)
            return HeartRateZone.VeryLow;
        else if (value < 150)
            return HeartRateZone.Low;
        else if (value < 175)
            return HeartRateZone.Medium;
        else if (value < 200)
            return HeartRateZone.High;
        else
            return HeartRateZone.VeryHigh;
    }

    /**
     * Lists the zones in ascending order and leaves out Unknown.
     */
    public static List<HeartRateZone> getAvailableZones() {
        return Arrays.asList(
                HeartRateZone.Idle,
                HeartRateZone.VeryLow,
                HeartRateZone.Low,
                HeartRateZone.Medium,
                HeartRateZone.High,
                HeartRateZone.VeryHigh
        );
    }

    /**
     * Low gives "130 - 150 " plus the lowercased localized unit. VeryHigh has only a lower bound,
     * giving "> 200 ...", and Idle starts at 0.
     */
    public static String getHrIntervalFormatted(HeartRateZone zone) {
        switch (zone){
            case Unknown:
                return "";
            case VeryHigh:
                return String.format("> %d %s", HeartRateZoneExtension.getLow(zone), EquimoApplication.localize(R.string.training_detail_hr_unit).toLowerCase());
            default:
                return String.format("%d - %d %s", HeartRateZoneExtension.getLow(zone), HeartRateZoneExtension.getHigh(zone), EquimoApplication.localize(R.string.training_detail_hr_unit).toLowerCase());
        }
    }

    /**
     * These labels are fixed strings and are not localized.
     */
    public static String getBpmIntervalFormatted(HeartRateZone zone) {
        switch (zone){
            case Unknown:
                return "";
            case Idle:
                return "<50 % HRmax";
            case VeryLow:
                return "50-60 % HRmax";
            case Low:
                return "60-70 % HR max";
            case Medium:
                return "70-80 % HRmax";
            case High:
                return "80-90 % HRmax";
            case VeryHigh:
                return ">90 % HRmax";
            default:
                return null;
        }
    }

    /**
     * For every zone this matches the enum ordinal, with Unknown at 0.
     */
    public static int getNumber(HeartRateZone zone) {
        switch (zone){
            case Idle:
                return 1;
            case VeryLow:
                return 2;
            case Low:
                return 3;
            case Medium:
                return 4;
            case High:
                return 5;
            case VeryHigh:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * String resources are chosen by the same 0 to 6 zone number used in their resource names.
     */
    public static String getName(HeartRateZone zone) {
        switch (zone){
            case Unknown:
                return EquimoApplication.localize(R.string.heartrate_zones_0_name);
            case Idle:
                return EquimoApplication.localize(R.string.heartrate_zones_1_name);
            case VeryLow:
                return EquimoApplication.localize(R.string.heartrate_zones_2_name);
            case Low:
                return EquimoApplication.localize(R.string.heartrate_zones_3_name);
            case Medium:
                return EquimoApplication.localize(R.string.heartrate_zones_4_name);
            case High:
                return EquimoApplication.localize(R.string.heartrate_zones_5_name);
            case VeryHigh:
                return EquimoApplication.localize(R.string.heartrate_zones_6_name);
            default:
                return null;
        }
    }

    public static String getTitleText(HeartRateZone zone) {
        switch (zone){
            case Unknown:
                return EquimoApplication.localize(R.string.heartrate_zones_0_title);
            case Idle:
                return EquimoApplication.localize(R.string.heartrate_zones_1_title);
            case VeryLow:
                return EquimoApplication.localize(R.string.heartrate_zones_2_title);
            case Low:
                return EquimoApplication.localize(R.string.heartrate_zones_3_title);
            case Medium:
                return EquimoApplication.localize(R.string.heartrate_zones_4_title);
            case High:
                return EquimoApplication.localize(R.string.heartrate_zones_5_title);
            case VeryHigh:
                return EquimoApplication.localize(R.string.heartrate_zones_6_title);
            default:
                return null;
        }
    }

    public static String getDescriptionText(HeartRateZone zone) {
        switch (zone){
            case Unknown:
                return EquimoApplication.localize(R.string.heartrate_zones_0_description);
            case Idle:
                return EquimoApplication.localize(R.string.heartrate_zones_1_description);
            case VeryLow:
                return EquimoApplication.localize(R.string.heartrate_zones_2_description);
            case Low:
                return EquimoApplication.localize(R.string.heartrate_zones_3_description);
            case Medium:
                return EquimoApplication.localize(R.string.heartrate_zones_4_description);
            case High:
                return EquimoApplication.localize(R.string.heartrate_zones_5_description);
            case VeryHigh:
                return EquimoApplication.localize(R.string.heartrate_zones_6_description);
            default:
                return null;
        }
    }

    /**
     * These bounds must match the thresholds in getZoneForValue; change both together. The -1 for
     * Unknown is never formatted, because getHrIntervalFormatted returns early for Unknown.
     */
    private static int getLow(HeartRateZone zone) {
        switch (zone){
            case Idle:
                return 0;
            case VeryLow:
                return 110;
            case Low:
                return 130;
            case Medium:
                return 150;
            case High:
                return 175;
            case VeryHigh:
                return 200;
            default:
                return -1;
        }
    }

    /**
     * The 300 upper bound of VeryHigh is never shown, because its interval text prints only the
     * lower bound.
     */
    private static int getHigh(HeartRateZone zone) {
        switch (zone){
            case Idle:
                return 110;
            case VeryLow:
                return 130;
            case Low:
                return 150;
            case Medium:
                return 175;
            case High:
                return 200;
            case VeryHigh:
                return 300;
            default:
                return -1;
        }
    }
}

/*
 * Checks whether a list of per-sample training values holds any usable heart-rate, tempo or map
 * points. A null list yields false, and one qualifying sample is enough for true.
 */
package horse.equimo.extensions.api;

import io.swagger.client.model.TrainingDataValue;

import java.util.List;

public class TrainingDataValueExtension {
    public static boolean hasValidHeartRateData(List<TrainingDataValue> source) {
        if (source == null) return false;
        // A heart-rate sample counts only when it also carries a timestamp.
        return source.stream().anyMatch(value -> value.getTime() != null && value.getHeartrate() != null);
    }

    public static boolean hasValidTempoData(List<TrainingDataValue> source) {
        if (source == null) return false;
        return source.stream().anyMatch(value -> value.getTempo() != null);
    }

    public static boolean hasValidIntensityData(List<TrainingDataValue> source) {
        return false;
    }

    public static boolean hasValidMapData(List<TrainingDataValue> source) {
        if (source == null) return false;
        return source.stream().anyMatch(value -> value.getLatitude() != null && value.getLongitude() != null);
    }
}

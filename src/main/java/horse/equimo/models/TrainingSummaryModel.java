/*
 * Exposes a TrainingSummary as per-intensity durations and counts, reading light, moderate and
 * high from indexes 0, 1 and 2 of the summary lists, and adds the three buckets together for the
 * totals.
 */
package horse.equimo.models;

import io.swagger.client.model.TrainingSummary;

public class TrainingSummaryModel {
    private TrainingSummary data;

    public TrainingSummaryModel(TrainingSummary data) {
        this.data = data;
    }

    public TrainingSummary getSummary() {
        return data;
    }

    public int getDurationLight() {
        // When the list is present it needs at least three elements, or get throws; a missing list
        // counts as 0.
        return data.getTimeTrained() != null ? data.getTimeTrained().get(0) : 0;
    }

    public int getDurationModerate() {
        return data.getTimeTrained() != null ? data.getTimeTrained().get(1) : 0;
    }

    public int getDurationHigh() {
        return data.getTimeTrained() != null ? data.getTimeTrained().get(2) : 0;
    }

    public int getTotalDuration() {
        // For example, 600 + 300 + 120 seconds of light, moderate and high gives 1020.
        return getDurationLight() + getDurationModerate() + getDurationHigh();
    }

    public int getCountLight() {
        return data.getNumberOfTrainings() != null ? data.getNumberOfTrainings().get(0) : 0;
    }

    public int getCountModerate() {
        return data.getNumberOfTrainings() != null ? data.getNumberOfTrainings().get(1) : 0;
    }

    public int getCountHigh() {
        return data.getNumberOfTrainings() != null ? data.getNumberOfTrainings().get(2) : 0;
    }

    public int getCountOfAllTrainings() {
        return getCountLight() + getCountModerate() + getCountHigh();
    }
}

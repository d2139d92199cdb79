/*
 * Holds one zone's share of a session: a time in seconds (as the legend reads it), a percentage
 * and the zone. Time and percentage have setters, but the zone is fixed at construction.
 */
package horse.equimo.models;

import horse.equimo.utils.HeartRateZone;

public class HeartRateZoneData {

    private Double time;

    public Double getTime() {
        return time;
    }

    public void setTime(Double value) {
        this.time = value;
    }

    private Double percentage;

    public void setPercentage(Double value) {
        this.percentage = value;
    }

    public Double getPercentage() {
        return percentage;
    }

    private HeartRateZone zone;

    public HeartRateZone getZone() {
        return zone;
    }

    public HeartRateZoneData(Double time, Double percentage, HeartRateZone zone) {
        this.time = time;
        this.percentage = percentage;
        this.zone = zone;
    }
}

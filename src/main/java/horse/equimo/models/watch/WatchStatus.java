/*
 * Mutable snapshot of watch state that groups recording identity, recording status, live
 * measurements, device flags and the tempo graph behind getters and setters. Time values are
 * stored as whole seconds since the epoch: setDate and setRecordingStart take a Date and divide
 * its millisecond time by 1000. Arrays are stored and returned as the same references, with no
 * copy.
 */
package horse.equimo.models.watch;

import java.util.Date;

public class WatchStatus {
    /**
     * Data captured for this recording
     */
    private Long date;
    private String currentHorse;
    private String currentMonitor;
    private String currentHorsePhoto;
    private String currentUser;
    private String currentUserPhoto;


    /**
     * General recording status
     */
    private boolean isRecording = false;
    /**
     * Seconds since the epoch, or null once cleared through setRecordingStart(null).
     */
    private Long recordingStart;

    /**
     * Data gathered during recording
     */
    private double distance;
    /**
     * Nullable reading, separate from the isHeartRate flag. The two setHeartRate overloads tell
     * them apart by parameter type, Short versus boolean.
     */
    private Short heartRate;
    /**
     * Primitive shorts, unlike the boxed current reading, and null until setHeartRateHistory runs.
     */
    private short heartRateHistory[];
    private double ascent;
    private double speed;
    private int jumps;

    /**
     * Current watch status
     */
    private Integer batteryState;
    private boolean isBluetooth;
    private boolean isLocation;
    private boolean isHeartRate;

    /**
     * Tempo graph
     */
    private WatchActivityItem[] graph;

    public Long getDate() { return date; }
    public void setDate(Date value) {
        // Integer division truncates, so a Date 1999 ms after the epoch becomes 1. This needs a
        // non-null Date, unlike setRecordingStart.
        this.date = value.getTime() / 1000;
    }

    public String getCurrentHorse() {
        return currentHorse;
    }
    public void setCurrentHorse(String currentHorse) { this.currentHorse = currentHorse; }

    public String getCurrentMonitor() { return currentMonitor; }
    public void setCurrentMonitor(String currentMonitor) { this.currentMonitor = currentMonitor; }

    public String getCurrentHorsePhoto() {
        return currentHorsePhoto;
    }
    public void setCurrentHorsePhoto(String currentHorsePhoto) {
        this.currentHorsePhoto = currentHorsePhoto;
    }

    public String getCurrentUser() { return currentUser; }
    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCurrentUserPhoto() { return currentUserPhoto; }
    public void setCurrentUserPhoto(String currentUserPhoto) {
        this.currentUserPhoto = currentUserPhoto;
    }


    public boolean isRecording() {
        return isRecording;
    }
    /**
     * Only the flag changes; recordingStart is set separately.
     */
    public void setRecording(boolean value) {
        this.isRecording = value;
    }

    public Long getRecordingStart() {
        return recordingStart;
    }
    public void setRecordingStart(Date value) {
        // A null Date clears the start instead of failing.
        if (value != null) {
            this.recordingStart = value.getTime() / 1000;
        } else {
            this.recordingStart = null;
        }
    }

    public double getDistance() {
        return distance;
    }
    public void setDistance(double distance) { this.distance = distance; }

    public Short getHeartRate() {
        return heartRate;
    }
    public void setHeartRate(Short heartRate) {
        this.heartRate = heartRate;
    }

    public short[] getHeartRateHistory() {
        return heartRateHistory;
    }
    public void setHeartRateHistory(short[] heartRateHistory) {
        this.heartRateHistory = heartRateHistory;
    }

    public double getAscent() { return ascent; }
    public void setAscent(double ascent) { this.ascent = ascent; }

    public double getSpeed() { return speed; }
    public void setSpeed(double speed) { this.speed = speed; }

    public int getJumps() { return jumps; }
    public void setJumps(int jumps) { this.jumps = jumps; }


    public Integer getBatteryState() { return batteryState; }
    public void setBatteryState(Integer batteryState) { this.batteryState = batteryState; }

    public boolean isBluetooth() {
        return isBluetooth;
    }
    public void setBluetooth(boolean bluetooth) {
        isBluetooth = bluetooth;
    }

    public boolean isLocation() {
        return isLocation;
    }
    public void setLocation(boolean location) {
        isLocation = location;
    }

    public boolean isHeartRate() {
        return isHeartRate;
    }
    /**
     * Sets only the flag and leaves the reading in heartRate untouched.
     */
    public void setHeartRate(boolean heartRate) {
        isHeartRate = heartRate;
    }

    public WatchActivityItem[] getGraph() {
        return graph;
    }
    public void setGraph(WatchActivityItem[] graph) {
        this.graph = graph;
    }
}

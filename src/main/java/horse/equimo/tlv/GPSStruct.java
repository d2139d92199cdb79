package horse.equimo.tlv;

/**
 * Immutable location sample. storeGPSStruct writes it as 4 + 5 × 8 = 44 bytes.
 */
public class GPSStruct {
    private int timestamp;
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float speed;

    public GPSStruct(int timestamp, double latitude, double longitude, double altitude, float accuracy, float speed) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.speed = speed;
    }

    public int getTimestamp() { return this.timestamp; }
    public double getLatitude() { return this.latitude; }
    public double getLongitude() { return this.longitude; }
    public double getAltitude() { return this.altitude; }
    public float getAccuracy() { return this.accuracy; }
    public float getSpeed() { return this.speed; }
}

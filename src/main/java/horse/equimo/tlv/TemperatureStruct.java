/*
 * Immutable timestamp and temperature reading, which TLVWriter.storeTemperatureStruct writes as a
 * 4-byte int followed by a 2-byte short.
 */
package horse.equimo.tlv;

public class TemperatureStruct {
    private int timestamp;
    private short temperature;

    public TemperatureStruct(int timestamp, short temperature) {
        this.timestamp = timestamp;
        this.temperature = temperature;
    }

    public int getTimestamp() { return this.timestamp; }
    public short getTemperature() { return this.temperature; }
}

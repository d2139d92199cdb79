/*
 * Immutable pair of a timestamp and a heart-rate value, which TLVWriter.storeHRStruct packs into 6
 * bytes.
 */
package horse.equimo.tlv;

public class HRStruct {
    private int timestamp;
    private short hr;

    public HRStruct(int timestamp, short hr) {
        this.timestamp = timestamp;
        this.hr = hr;
    }

    public int getTimestamp() { return this.timestamp; }
    public short getHr() { return this.hr; }
}

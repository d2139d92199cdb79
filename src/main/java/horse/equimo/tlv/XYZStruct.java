package horse.equimo.tlv;

/**
 * Immutable three-axis sample. storeXYZStruct writes it as 4 + 3 × 2 = 10 bytes.
 */
public class XYZStruct {
    private int timestamp;
    private short x;
    private short y;
    private short z;

    public XYZStruct(int timestamp, short x, short y, short z) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getTimestamp() { return this.timestamp; }
    public short getX() { return this.x; }
    public short getY() { return this.y; }
    public short getZ() { return this.z; }
}

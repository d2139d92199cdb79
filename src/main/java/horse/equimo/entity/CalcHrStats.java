/*
 * Holds one pair of heart-rate values, hr and hrv, fixed at construction, plus a timestamp that
 * stays 0 until setTimestamp is called.
 */
package horse.equimo.entity;

public class CalcHrStats {

    private int timestamp;
    private short hr;
    private short hrv;

    public int getTimestamp() {
        return timestamp;
    }

    public CalcHrStats(short hr, short hrv) {
        this.hr = hr;
        this.hrv = hrv;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public short getHr() {
        return hr;
    }

    public short getHrv() {
        return hrv;
    }
}

/*
 * Serializes training data as tag-length-value records onto an output stream. Each typed store
 * method packs its value into a big-endian byte array through the base-class buffer and passes it
 * to storeTagValue, which writes the tag and a one-byte length before the value. storeTagValue
 * synchronizes on the writer, so two records written through this writer do not interleave. I/O
 * errors are logged and swallowed, so callers get no signal that a record was lost.
 */
package horse.equimo.tlv;

import horse.equimo.entity.CalcHrStats;
import horse.equimo.entity.EcgSamples;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class TLVWriter extends TLVBase {

    OutputStream outputStream;

    public TLVWriter(final OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * Writes a value in TLV format:
     * - Tag [1 byte]
     * - Length [1 byte]
     * - Value [n bytes]
     */
    public void storeTagValue(final byte[] value, final TLVTag tlvTag) {
        synchronized (this) {
            try {
                final int length = value.length;
                final byte[] ret = new byte[2];
                ret[0] = tlvTag.getTag();
                // Only the low 8 bits of the length are kept, so a value must be at most 255 bytes
                // for a reader to find the record boundary. For example, a GPS record's 44 is
                // written as the single byte 0x2C.
                ret[1] = (byte) (length & 0xFF);

                this.outputStream.write(ret);
                this.outputStream.write(value);
            } catch (final IOException e) {
                this.log.error(e.getMessage());
            }
        }
    }

    public void storeByte(final byte value, final TLVTag tag) {
        final byte[] bytes = new byte[1];
        bytes[0] = value;
        storeTagValue(bytes, tag);
    }

    public void storeString(String value, final TLVTag tlvTag) {

        if (value == null) {
            return;
        }

        // We need to cap the string at 255 bytes
        while (value.getBytes(Charset.forName("UTF-8")).length > 255) {
            // Drops two characters per pass until the UTF-8 encoding fits. A 300-character ASCII
            // string ends at 254 characters.
            value = value.substring(0, value.length()-2);
        }

        this.storeTagValue(value.getBytes(Charset.forName("UTF-8")), tlvTag);
    }

    public void storeShortTimestamp(int timestamp, TLVTag tlvTag) {
        final byte[] bytes = new byte[4];
        ByteBuffer buffer = createByteBuffer(bytes);
        buffer.putInt(timestamp);
        this.storeTagValue(bytes, tlvTag);
    }

    /**
     * Writes an 8-byte big-endian long, the layout TLVReader.TLVChunk.timestamp reads back as a
     * Date.
     */
    public void storeLongTimestamp(long timestamp, TLVTag tlvTag) {
        final byte[] bytes = new byte[8];
        ByteBuffer buffer = createByteBuffer(bytes);
        buffer.putLong(timestamp);
        this.storeTagValue(bytes, tlvTag);
    }

    /**
     * The Double is unboxed by putDouble, so a null value throws NullPointerException here, before
     * storeTagValue's error logging is reached.
     */
    public void storeDouble(Double value, TLVTag tlvTag) {
        final byte[] bytes = new byte[8];
        ByteBuffer buffer = createByteBuffer(bytes);
        buffer.putDouble(value);
        this.storeTagValue(bytes, tlvTag);
    }

    public void storeGPSStruct(GPSStruct segment, TLVTag tlvTag) {
        // 44 bytes: a 4-byte timestamp followed by five 8-byte doubles (4 + 5 × 8).
        final byte[] bytes = new byte[44];
        ByteBuffer buffer = createByteBuffer(bytes);
        buffer.putInt(segment.getTimestamp());
        buffer.putDouble(segment.getLatitude());
        buffer.putDouble(segment.getLongitude());
        buffer.putDouble(segment.getAltitude());
        buffer.putDouble(segment.getAccuracy());
        buffer.putDouble(segment.getSpeed());
        this.storeTagValue(bytes, tlvTag);
    }

    public void storeXYZStruct(XYZStruct segment, TLVTag tlvTag) {
        // 10 bytes: a 4-byte timestamp plus three 2-byte axis values.
        final byte[] bytes = new byte[10];
        ByteBuffer buffer = createByteBuffer(bytes);
        buffer.putInt(segment.getTimestamp());
        buffer.putShort(segment.getX());
        buffer.putShort(segment.getY());
        buffer.putShort(segment.getZ());
        this.storeTagValue(bytes, tlvTag);
    }

    public void storeHRStruct(HRStruct segment, TLVTag tlvTag) {
        // 6 bytes: a 4-byte timestamp plus a 2-byte heart rate.
        final byte[] bytes = new byte[6];
        ByteBuffer buffer = createByteBuffer(bytes);
        buffer.putInt(segment.getTimestamp());
        buffer.putShort(segment.getHr());
        this.storeTagValue(bytes, tlvTag);
    }

    public void storeTemperatureStruct(TemperatureStruct segment, TLVTag tlvTag) {
        // 6 bytes: a 4-byte timestamp plus a 2-byte temperature.
        final byte[] bytes = new byte[6];
        ByteBuffer buffer = createByteBuffer(bytes);
        buffer.putInt(segment.getTimestamp());
        buffer.putShort(segment.getTemperature());
        this.storeTagValue(bytes, tlvTag);
    }

    public void storeEcgSamples(EcgSamples segment, TLVTag tlvTag) {
        int numShorts = segment.getSamples().length;
        // 4-byte timestamp plus 2 bytes per sample, e.g. 100 samples give 204 bytes. The one-byte
        // length can hold this only up to 125 samples (254 bytes).
        final byte[] bytes = new byte[numShorts * 2 + 4];
        ByteBuffer buffer = createByteBuffer(bytes);
        buffer.putInt(segment.getTimestamp());
        for (int i = 0; i < numShorts; i++) {
            buffer.putShort(segment.getSamples()[i]);
        }
        this.storeTagValue(bytes, tlvTag);
    }

    public void storeHrStats(CalcHrStats segment, TLVTag tlvTag) {
        // 8 bytes: the timestamp, then heart rate and HRV as 2-byte shorts.
        final byte[] bytes = new byte[8];
        ByteBuffer buffer = createByteBuffer(bytes);
        buffer.putInt(segment.getTimestamp());
        buffer.putShort(segment.getHr());
        buffer.putShort(segment.getHrv());
        this.storeTagValue(bytes, tlvTag);
    }
}

/*
 * Decodes one block of ten 16-bit ECG samples from a ByteBuffer and carries a timestamp that is
 * set separately.
 */
package horse.equimo.entity;

import java.nio.ByteBuffer;

public class EcgSamples {

    private int timestamp;
    private short[] samples = new short[10];

    /**
     * Consumes 20 bytes in the buffer's byte order and advances its position; throws
     * BufferUnderflowException if fewer remain.
     */
    public EcgSamples(ByteBuffer buffer) {
        for(int i=0;i<10;i++) {
            samples[i] = buffer.getShort();
        }
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public short[] getSamples() {
        return samples;
    }
}

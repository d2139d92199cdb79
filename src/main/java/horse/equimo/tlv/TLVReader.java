/*
 * Reads tag-length-value records one at a time from a stream laid out as TLVWriter writes them.
 * Each record's raw bytes are wrapped in a chunk that can decode them as text or as a date.
 */
package horse.equimo.tlv;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Date;

public class TLVReader extends TLVBase {

    private InputStream inputStream;

    public TLVReader(final InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public class TLVChunk {
        private TLVTag tag;
        private byte[] data;

        public TLVChunk(final TLVTag tag, final byte[] data) {
            this.tag = tag;
            this.data = data;
        }

        public TLVTag getTag() {
            return this.tag;
        }

        public String stringValue() {
            return new String(this.data);
        }

        /**
         * Reads the first 8 bytes as a big-endian millisecond count, the layout storeLongTimestamp
         * writes.
         */
        public Date timestamp() {
            final ByteBuffer byteBuffer = createByteBuffer(this.data);
            final long timestamp = byteBuffer.getLong();
            return new Date(timestamp);
        }
    }

    /**
     * Returns null instead of throwing when the stream fails, ends, or holds fewer bytes than the
     * length byte promises. At end of stream read returns -1, the array size becomes negative, and
     * the runtime exception is logged. An unknown tag still yields a chunk, with a null tag.
     */
    public TLVChunk readNextChunk() {

        try {
            final int tagByteVal = this.inputStream.read();
            final int length = this.inputStream.read();
            byte[] dataChunk = new byte[length];
            final int numBytesRead = this.inputStream.read(dataChunk);
            if (numBytesRead == length) {
                return new TLVChunk(TLVTag.fromId(tagByteVal), dataChunk);
            }
        } catch (final IOException e) {
            this.log.error(e.getMessage());
        } catch (final RuntimeException e) {
            this.log.error(e.getMessage());
        }

        return null;
    }

}

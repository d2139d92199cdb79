/*
 * Reads just enough of a TLV-encoded recording file to expose its horse id and start date, and
 * keeps the File so it can be deleted later. The constructor streams chunks through TLVReader and
 * stops once both values are seen. An IOException is only logged and leaves the missing fields
 * null, so callers must expect null from either getter.
 */
package horse.equimo.entity;

import horse.equimo.tlv.TLVBase;
import horse.equimo.tlv.TLVReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecordingInfo {

    protected Logger log = LoggerFactory.getLogger(this.getClass());

    private String horseId;
    private Date start;
    private File file;

    public RecordingInfo(File file) {
        this.file = file;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            TLVReader tlvReader = new TLVReader(inputStream);

            TLVReader.TLVChunk chunk;
            // The loop ends when readNextChunk returns null or when both values are set; chunks
            // after that point are never read.
            while ((chunk = tlvReader.readNextChunk()) != null) {
                if(chunk.getTag() == TLVBase.TLVTag.TAG_Horse) {
                    horseId = chunk.stringValue();
                } else if(chunk.getTag() == TLVBase.TLVTag.TAG_Start) {
                    start = chunk.timestamp();
                }
                // Until both values are found, a repeated tag overwrites the earlier value. For
                // example, two TAG_Horse chunks before TAG_Start leave the second id.
                if(horseId != null && start != null) {
                    break;
                }
            }

        } catch (IOException e) {
            log.error(e.getMessage());
        } finally {
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getHorseId() {
        return horseId;
    }

    public Date getStart() {
        return start;
    }


    public boolean delete() {
        return file.delete();
    }

    public File getFile() {
        return file;
    }
}

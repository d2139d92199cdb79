/*
 * Maps indoor and outdoor training types to the numeric codes 1 and 2.
 */
package horse.equimo.tlv;

public enum TLVTrainingType {
    INDOOR,
    OUTDOOR;

    public int getRawValue() {
        switch (this) {
            case INDOOR:
                return 1;
            case OUTDOOR:
                return 2;
        }
        return 0;
    }
}

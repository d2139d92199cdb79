/*
 * Training disciplines mapped to the numeric codes 1 to 4, in declaration order.
 */
package horse.equimo.tlv;

public enum TLVTrainingDiscipline {
    JUMPING,
    RIDING,
    HACK,
    HRV;

    public int getRawValue() {
        switch (this) {
            case JUMPING:
                return 1;
            case RIDING:
                return 2;
            case HACK:
                return 3;
            case HRV:
                return 4;
        }
        return 0;
    }
}

/*
 * Holds ten short training statistics: a stand value, left and right values for walk, trot and
 * gallop, and one tempo for each of those three gaits. Every field starts at 0. The ten-argument
 * constructor fills all of them, and getMockup returns a fixed set of sample values.
 */
package horse.equimo.entity;

public class TrainingAccStats {

    private short  stand = 0;
    private short leftWalk = 0;
    private short rightWalk = 0;
    private short leftTrot = 0;
    private short rightTrot = 0;
    private short leftGallop = 0;
    private short rightGallop = 0;
    private short tempoWalk = 0;
    private short tempoTrot = 0;
    private short tempoGallop = 0;

    public TrainingAccStats() {
    }

    public short getStand() {
        return stand;
    }

    public short getLeftWalk() {
        return leftWalk;
    }

    public short getRightWalk() {
        return rightWalk;
    }

    public short getLeftTrot() {
        return leftTrot;
    }

    public short getRightTrot() {
        return rightTrot;
    }

    public short getLeftGallop() {
        return leftGallop;
    }

    public short getRightGallop() {
        return rightGallop;
    }

    public short getTempoWalk() {
        return tempoWalk;
    }

    public short getTempoTrot() {
        return tempoTrot;
    }

    public short getTempoGallop() {
        return tempoGallop;
    }

    /**
     * Arguments are positional and all of type short, so swapping two of them still compiles. The
     * order is stand, then left and right for walk, trot and gallop, then the three tempos.
     */
    public TrainingAccStats(short stand, short leftWalk, short rightWalk, short leftTrot, short rightTrot, short leftGallop, short rightGallop, short tempoWalk, short tempoTrot, short tempoGallop) {
        this.stand = stand;
        this.leftWalk = leftWalk;
        this.rightWalk = rightWalk;
        this.leftTrot = leftTrot;
        this.rightTrot = rightTrot;
        this.leftGallop = leftGallop;
        this.rightGallop = rightGallop;
        this.tempoWalk = tempoWalk;
        this.tempoTrot = tempoTrot;
        this.tempoGallop = tempoGallop;
    }

    /**
     * The casts are needed because int literals don't narrow to short in method arguments. Here
     * stand is 245, leftWalk 310, rightWalk 280 and tempoGallop 132.
     */
    public static TrainingAccStats getMockup() {
        return new TrainingAccStats((short)245, (short)310, (short)280, (short)140, (short)120, (short)280, (short)320, (short)214, (short)221, (short)132);
    }
}

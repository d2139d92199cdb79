/*
 * Declares six motion categories in ordinal order from Stand to Unrecognized.
 */
package horse.equimo.entity;

public enum MotionType {
    Stand,
    Walk,
    Trot,
    Gallop,
    Canter,
    Unrecognized
}

/*
 * Declares an empty final class with no fields or methods.
 */
package horse.equimo.managers;

public final class TipsOfDayManager$$ExternalSyntheticBackport0 {
}

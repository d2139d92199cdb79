/*
 * Heart-rate zones from lowest to highest, with Unknown first for no valid value.
 */
package horse.equimo.utils;

public enum HeartRateZone{
    Unknown,
    Idle,
    VeryLow,
    Low,
    Medium,
    High,
    VeryHigh
}

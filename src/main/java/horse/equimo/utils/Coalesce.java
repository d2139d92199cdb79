/*
 * Returns the first non-null argument, or null if all are null or none are given.
 */
package horse.equimo.utils;

public class Coalesce {
    public static <T> T coalesce(T... items) {
        for (T i : items) if (i != null) return i;
        return null;
    }
}

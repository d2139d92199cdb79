/*
 * Formats a color as uppercase "#RRGGBB", dropping alpha, so 0xFF1A2B3C gives "#1A2B3C".
 */
package horse.equimo.utils;

public class HexColorUtils {

    public static String getHex(int color){
        return String.format("#%06X", color & 0xFFFFFF);
    }
}

/*
 * Converts bytes to lowercase hex, two characters per byte with the high nibble first, so {0x0A,
 * (byte) 0xFF} gives "0aff".
 */
package horse.equimo.utils;

public final class HexString {
    protected final static char[] hexArray = "0123456789abcdef".toCharArray();
    public static String toHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking with 0xFF stops negative bytes from sign-extending, which would index past
            // the table.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}

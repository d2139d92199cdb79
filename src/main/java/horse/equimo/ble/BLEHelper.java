package horse.equimo.ble;

import java.util.UUID;

public class BLEHelper {

    /**
     * Expands a 16-bit Bluetooth SIG short code such as "2A37" into the full UUID on the
     * Bluetooth base UUID 00000000-0000-1000-8000-00805F9B34FB.
     */
    public static UUID uuidFromShortCode16(String shortCode16) {
        return UUID.fromString("0000" + shortCode16 + "-0000-1000-8000-00805F9B34FB");
    }
}

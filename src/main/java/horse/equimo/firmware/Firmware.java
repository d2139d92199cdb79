package horse.equimo.firmware;

/**
 * Describes the monitor firmware image bundled as R.raw.firmware.
 */
public class Firmware {

    /**
     * Version of the bundled image, in the "major.minor" form the monitor reports as swVersion.
     */
    private static final String VERSION = "1.05";

    public static String getVersion() {
        return VERSION;
    }
}

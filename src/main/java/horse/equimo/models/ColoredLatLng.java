package horse.equimo.models;

import com.google.android.gms.maps.model.LatLng;

/**
 * Wrapper class for GPS coordinates with a specified color.
 */
public class ColoredLatLng {

    private LatLng latLng;

    public LatLng getLatLng() {
        return latLng;
    }

    private int color;

    public int getColor() {
        return color;
    }

    /**
     * Both values are stored as given, with no null check on latLng.
     */
    public ColoredLatLng(LatLng latLng, int color) {
        this.latLng = latLng;
        this.color = color;
    }
}

/*
 * Shows a GPS icon that is gray until LocationManager has a last location and orange once it has
 * one. While attached, locationCallback listens to lastLocation and repaints on every change. The
 * icon is also repainted at construction and on attach to catch values set while it was not
 * listening.
 */
package horse.equimo.views.iconic;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;

import androidx.databinding.Observable;

import horse.equimo.R;
import horse.equimo.managers.LocationManager;
import horse.equimo.views.TintImageView;

public class GPSView extends TintImageView {
    /**
     * Repaints when lastLocation changes. It is registered only between attach and detach.
     */
    private Observable.OnPropertyChangedCallback locationCallback;

    public GPSView(Context context) {
        super(context);

        this.setup();
    }

    public GPSView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setup();
    }

    public GPSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setup();
    }

    private void setup() {
        this.locationCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateState();
            }
        };

        this.updateState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers first and then repaints, so a location recorded while detached is shown right
        // away.
        LocationManager.getInstance().lastLocation.addOnPropertyChangedCallback(this.locationCallback);
        this.updateState();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before the superclass call stops the manager from notifying this view once
        // it is gone.
        LocationManager.getInstance().lastLocation.removeOnPropertyChangedCallback(this.locationCallback);
        super.onDetachedFromWindow();
    }

    /**
     * Only whether a location exists matters here, not its value. Null means a gray icon, and any
     * Location means orange.
     */
    private void updateState() {
        this.setImageResource(R.drawable.ic_gps);
        this.setTintColor(getContext().getColor(R.color.grayColor));

        Location location = LocationManager.getInstance().lastLocation.get();

        if (location != null) {
            this.setTintColor(getContext().getColor(R.color.orangeColor));
        }
    }
}

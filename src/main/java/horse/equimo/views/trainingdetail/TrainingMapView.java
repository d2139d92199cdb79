/*
 * Shows a training route as coloured lines on a Google map that runs its own lifecycle from window
 * attachment and detachment. State such as points and the gesture flag can be set before the map
 * exists; onMapReady applies it, draws the route and puts the camera on the first point, and once
 * the map reports it has loaded, the camera is animated to fit the whole route. Later calls to
 * setPoints redraw and reposition using whichever of these stages has been reached. Taps on the
 * map hand the current point list to a registered listener.
 */
package horse.equimo.views.trainingdetail;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import horse.equimo.R;
import horse.equimo.models.ColoredLatLng;

import java.util.ArrayList;

public class TrainingMapView extends MapView implements OnMapReadyCallback {
    /**
     * Kept so a value set before the map is ready is still applied in onMapReady.
     */
    private boolean gesturesEnabled;
    /**
     * Null until onMapReady runs; methods that touch it check for null or for isMapLoaded first.
     */
    private GoogleMap map;
    private IOnMapClickedListener onMapClickedListener;
    /**
     * Starts as an empty list so the size checks in the drawing and camera methods hold before
     * setPoints is called. setPoints stores the caller's list itself.
     */
    private ArrayList<ColoredLatLng> points = new ArrayList<>();
    /**
     * Set only by the map-loaded callback; bounds-based camera animations wait for it.
     */
    private boolean isMapLoaded = false;

    public void setOnMapClickedListener(IOnMapClickedListener onMapClickedListener) {
        this.onMapClickedListener = onMapClickedListener;
    }

    public interface IOnMapClickedListener {
        void onMapClicked(ArrayList<ColoredLatLng> coloredPoints);
    }

    public TrainingMapView(Context context) {
        super(context);
    }

    public TrainingMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrainingMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TrainingMapView(Context context, GoogleMapOptions googleMapOptions) {
        super(context, googleMapOptions);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The MapView lifecycle is driven by window attachment
        super.onCreate(null);
        super.onStart();
        super.onResume();

        // Requested only after onCreate, so the map view is created before it is asked for the
        // map.
        getMapAsync(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The map is paused, stopped and destroyed in the reverse order of the start-up in
        // onAttachedToWindow.
        super.onDetachedFromWindow();

        super.onPause();
        super.onStop();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        map.getUiSettings().setAllGesturesEnabled(gesturesEnabled);

        this.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // The listener field is read into a local once, so the null check and the call use the
        // same object. It receives whatever list setPoints last stored.
        this.map.setOnMapClickListener(latLng -> {
            IOnMapClickedListener listener = onMapClickedListener;
            if (listener != null) {
                listener.onMapClicked(points);
            }
        });

        // The route is drawn and the camera is centred on the first point before loading finishes;
        // fitting the camera to the whole route is put off until the loaded callback below.
        drawLineFromPoints();
        setInitialCameraPosition();

        map.setOnMapLoadedCallback(() -> {
            isMapLoaded = true;
            zoomToPoints();
        });

        try {
            googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style));
        } catch (Resources.NotFoundException e) {
            // If the style resource is missing, the map keeps its default look and the error is
            // only logged.
            Log.e("TrainingMapView", "Can't find R.raw.map_style. Error: ", e);
        }
    }

    /**
     * Before the map is ready this reports the normal type, which matches what onMapReady sets.
     */
    public int getMapType() {
        if (map != null) {
            return map.getMapType();
        }
        return GoogleMap.MAP_TYPE_NORMAL;
    }

    public void setMapType(int type) {
        if (map != null) {
            map.setMapType(type);
        }
    }

    /**
     * Calls made before the map has loaded are dropped, not queued.
     */
    public void setCurrentCamera(CameraUpdate cameraPosition) {
        if (isMapLoaded) {
            map.animateCamera(cameraPosition);
        }
    }

    public void setGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
        if (map != null) {
            map.getUiSettings().setAllGesturesEnabled(enabled);
        }
    }

    /**
     * Redraws at once if the map exists. If it has loaded, the camera animates to fit all points;
     * if it exists but has not loaded, the camera jumps to the first point and the loaded callback
     * fits the route later.
     */
    public void setPoints(ArrayList<ColoredLatLng> points) {
        this.points = points;

        drawLineFromPoints();
        if (isMapLoaded) {
            zoomToPoints();
        } else if (map != null) {
            setInitialCameraPosition();
        }
    }

    /**
     * Splits the route into runs of equal colour, with each run taking the colour of its segment's
     * end point. Points p0..p3 coloured A,A,B,B give a line p0-p1 in A and a line p1-p2-p3 in B,
     * sharing p1 so there is no gap. A single point clears the map and draws nothing.
     */
    private void drawLineFromPoints() {
        if (points.size() == 0) {
            return;
        }

        if (map == null) {
            return;
        }

        // Removes everything drawn before, so repeated setPoints calls do not stack old lines.
        map.clear();

        // A new polyline is started whenever the segment colour changes
        PolylineOptions currentPolyline = null;
        for (int i = 0; i < points.size() - 1; ++i) {
            ColoredLatLng point = points.get(i);
            ColoredLatLng nextPoint = points.get(i + 1);

            if (i == 0 || point.getColor() != nextPoint.getColor()) {
                if (currentPolyline != null) {
                    map.addPolyline(currentPolyline);
                }
                currentPolyline = new PolylineOptions()
                        .width(5)
                        .color(nextPoint.getColor())
                        .jointType(JointType.ROUND)
                        .geodesic(true);

                currentPolyline.add(point.getLatLng());
            }

            currentPolyline.add(nextPoint.getLatLng());
        }

        if (currentPolyline != null) {
            map.addPolyline(currentPolyline);
        }
    }

    private void zoomToPoints() {
        if (points.size() == 0) {
            return;
        }

        if (isMapLoaded && points.size() > 0) {
            map.animateCamera(getCameraForPoints(getContext(), points));
        }
    }

    /**
     * Moves without animation to zoom level 10 on the first point; callers reach this only once
     * the map exists.
     */
    private void setInitialCameraPosition() {
        if (points.size() == 0) {
            return;
        }

        map.moveCamera(
                CameraUpdateFactory
                        .newLatLngZoom(
                                points.get(0).getLatLng(),
                                10));
    }

    /**
     * Builds bounds that enclose every point and pads them by the doublePadding dimension in whole
     * pixels. The builder throws if no point was added, so callers in this class return early on
     * an empty list.
     */
    public static CameraUpdate getCameraForPoints(Context context, ArrayList<ColoredLatLng> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ColoredLatLng item : points) {
            builder.include(item.getLatLng());
        }
        final int padding =
                (int) context
                        .getResources()
                        .getDimension(
                                R.dimen.doublePadding);

        return CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
    }
}

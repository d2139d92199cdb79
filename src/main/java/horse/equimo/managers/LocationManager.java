/*
 * Tracks the device position during a live training session and derives running distance, ascent
 * and average speed from fused location fixes, exposing them as data-binding observables. start()
 * resets the measurements and registers this object as the location callback; each fix then flows
 * through onLocationResult into updateCurrentLocation, which updates a 20-fix history, the last
 * accurate fix and the totals, and then recomputes speed. The permission methods ask for fine
 * location first and background location second, and updatePermissionState keeps the readiness
 * flags in sync, fetching one fix when foreground access first appears. geocodeLocation turns
 * coordinates into an address string, reusing earlier results from an in-memory cache.
 */
package horse.equimo.managers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import horse.equimo.EquimoApplication;
import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.utils.AlertUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered with the fused provider client as its own LocationCallback, so the shared instance
 * receives the updates it requested in start().
 */
public class LocationManager extends LocationCallback {

    private static LocationManager instance;
    private Logger log = LoggerFactory.getLogger(this.getClass());

    Context context;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Accuracy limit in meters, compared with Location.getAccuracy(): fixes at or above it add no
     * distance or ascent, are not kept as the accurate fix and are left out of the speed average.
     */
    public final static double LIVE_TRAINING_DESIRED_ACCURACY = 25;
    /**
     * Also the capacity of locationsHistory, so getValidDistance can only return a distance once
     * the history is full.
     */
    public final static double LIVE_TRAINING_MIN_LOCATION_SAMPLES = 20;
    /**
     * Only fixes whose timestamp lies within this many milliseconds before the current time count
     * towards currentSpeed.
     */
    public final static long LIVE_TRAINING_SPEED_AVERAGE_WINDOW_MSEC = 30000;
    /**
     * Set to every non-null fix, accurate or not; cleared by start().
     */
    public final ObservableField<Location> lastLocation = new ObservableField<>();
    /**
     * Latest fix under the accuracy limit; distance and ascent are measured from it to the next
     * accurate fix.
     */
    public final ObservableField<Location> accurateLastLocation = new ObservableField<>();
    /**
     * Most recent fixes, oldest first, capped at LIVE_TRAINING_MIN_LOCATION_SAMPLES entries.
     */
    private ArrayList<Location> locationsHistory = new ArrayList<>();
    public final ObservableBoolean isBackgroundLocationReady = new ObservableBoolean(false);
    public final ObservableBoolean isForegroundLocationReady = new ObservableBoolean(false);

    /**
     * Running totals since the last start(): distance in meters between accurate fixes, ascent as
     * the sum of altitude gains only, and speed as the recent average.
     */
    public final ObservableField<Double> currentDistance = new ObservableField<>(0.d);
    public final ObservableField<Double> currentAscent = new ObservableField<>(0.d);
    public final ObservableField<Double> currentSpeed = new ObservableField<>(0.d);

    private boolean isLocationRunning = false;
    /**
     * Pairs a geocoded address with the coordinates it was looked up for.
     */
    class CachedLocation {
        private double latitude;
        private double longitude;
        private String location;

        /**
         * Builds two provider-less Location objects so that Location.distanceTo can give the
         * distance in meters between the cached point and the given one.
         */
        public double getDistanceInMeters(double lat, double lng) {
            Location newLocation = new Location("");
            newLocation.setLatitude(lat);
            newLocation.setLongitude(lng);
            Location previousLocation = new Location("");
            previousLocation.setLatitude(this.latitude);
            previousLocation.setLongitude(this.longitude);
            double meters = newLocation.distanceTo(previousLocation);
            return meters;
        }

        public String getLocation() {
            return location;
        }

        public CachedLocation(double lat, double lng, String loc) {
            this.longitude = lng;
            this.latitude = lat;
            this.location = loc;
        }
    }
    /**
     * Grows by one entry for each successful new lookup and is never trimmed; searched in
     * insertion order.
     */
    private ArrayList<CachedLocation> cachedLocations = new ArrayList<>();

    //region static

    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    /**
     * Returns null while fewer than 20 fixes are held, NaN when their mean accuracy is worse than
     * 25 m, and otherwise the accumulated distance. For example, 20 fixes with a mean accuracy of
     * 30 m give NaN even if some of them were accurate enough to add distance.
     */
    public Double getValidDistance() {

        if (locationsHistory.size() < LocationManager.LIVE_TRAINING_MIN_LOCATION_SAMPLES) {
            return null;
        }

        Double avgAccuracy = 0.d;
        for (Location loc: locationsHistory) {
            avgAccuracy += loc.getAccuracy();
        }
        avgAccuracy = avgAccuracy/locationsHistory.size();
        if (avgAccuracy > LIVE_TRAINING_DESIRED_ACCURACY) {
            return Double.NaN;
        } else {
            return currentDistance.get();
        }
    }

    //endregion

    public LocationManager() {
        // Reads the current permissions at construction, which already triggers a one-shot
        // location fetch if fine location is granted.
        context = EquimoApplication.getContext();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        updatePermissionState();
    }

    //region public methods

    public void start() {
        if (isLocationRunning) {
            log.info("start: location monitoring is already running...");
            return;
        }

        // Clears the observables and history before requesting updates, so a new session never
        // measures from a fix of the previous one.
        this.lastLocation.set(null);
        this.accurateLastLocation.set(null);
        this.locationsHistory.clear();
        this.currentDistance.set(0.0);
        this.currentAscent.set(0.0);
        this.currentSpeed.set(0.0);

        // High-accuracy updates with a 1 m smallest displacement; the callback runs on the main
        // looper, so this state is changed on the main thread.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1);
        locationRequest.setFastestInterval(10);
        locationRequest.setSmallestDisplacement(1);
        try {
            log.info("startMonitoringProvider: requestLocationUpdates: " + android.location.LocationManager.GPS_PROVIDER);
            fusedLocationClient.requestLocationUpdates(locationRequest,
                    this, Looper.getMainLooper());
            // Only reached if the request did not throw, so a missing permission leaves monitoring
            // marked as stopped and a later start() can try again.
            isLocationRunning = true;
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivers one location to the completion. While monitoring runs, it passes the last fix at
     * once, and that fix may still be null. Otherwise it asks the fused client for a fresh
     * high-accuracy fix and passes it on only when the task succeeds; that fix may also be null.
     * On a SecurityException the completion is never called.
     */
    public void requestLocationUpdate(Consumer<Location> completion) {
        if (isLocationRunning) {
            log.info("requestLocationUpdate: location monitoring is running, uses last known location");
            completion.accept(lastLocation.get());
            return;
        }

        try {
            log.info("startMonitoringProvider: requestSingleLocation: " + android.location.LocationManager.GPS_PROVIDER);

            fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY,null).addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    log.info("startMonitoringProvider: getCurrentLocation:" + (location == null ? "" : location.toString()));
                    completion.accept(location);
                }
            });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        // The measurements are left as they are so they can still be read after the session ends;
        // only start() resets them.
        fusedLocationClient.removeLocationUpdates(this);
        isLocationRunning = false;
    }

    @Override

    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // Only the newest fix of each batch is processed.
        updateCurrentLocation(locationResult.getLastLocation());
    }

    @Override
    public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
        log.info("onLocationAvailability isLocationAvailable: " + locationAvailability.isLocationAvailable());
    }

    //endregion

    //region private methods

    private void updateCurrentLocation(Location location) {
        if (location == null) {
            return;
        }

        // Distance and ascent grow only between two accurate fixes: the previous accurate one and
        // this one, if it is also under the limit. Example: moving from 100 m to 103 m altitude
        // adds 3 to the ascent; a drop from 103 m to 98 m adds nothing.
        if (accurateLastLocation.get() != null && location.getAccuracy() < LIVE_TRAINING_DESIRED_ACCURACY) {
            this.currentDistance.set(this.currentDistance.get() + accurateLastLocation.get().distanceTo(location));
            if (accurateLastLocation.get().getAltitude() < location.getAltitude()) {
                this.currentAscent.set(this.currentAscent.get() + (location.getAltitude() - accurateLastLocation.get().getAltitude()));
            }
        }

        // Must run after the distance step, which still needs the previous accurate fix.
        if (location.getAccuracy() < LIVE_TRAINING_DESIRED_ACCURACY) {
            this.accurateLastLocation.set(location);
        } else {
            log.info("updateCurrentLocation: skipping, it is not accurate enough");
        }

        // Drops the oldest fix when the history already holds 20, so the list stays at 20 after
        // the add. Inaccurate fixes are stored too and count towards the mean accuracy in
        // getValidDistance.
        if (locationsHistory.size() == LIVE_TRAINING_MIN_LOCATION_SAMPLES) {
            locationsHistory.remove(0);
        }
        locationsHistory.add(location);
        this.lastLocation.set(location);
        computeAverageSpeed();
    }

    private void computeAverageSpeed() {
        double speed = 0.d;
        int validSamples = 0;
        for (Location loc: locationsHistory) {
            // A fix counts when it is newer than 30 s and under the accuracy limit; for two such
            // fixes with speeds of 2 and 4 m/s the average is 3 m/s. With none, the speed is
            // reported as 0.
            if (loc.getTime() + LIVE_TRAINING_SPEED_AVERAGE_WINDOW_MSEC > (new Date()).getTime() && loc.getAccuracy() < LIVE_TRAINING_DESIRED_ACCURACY) {
                speed += loc.getSpeed();
                validSamples++;
            }
        }
        if (validSamples > 0) {
            currentSpeed.set(speed/(new Double(validSamples)));
        } else {
            currentSpeed.set((double) 0);
        }
    }

    private void requestLocationPermission(String rationale, String locationPermission) {

        // Nothing happens when the permission is already granted.
        boolean permissionState = EquimoApplication.getContext().checkSelfPermission(locationPermission) == PackageManager.PERMISSION_GRANTED;

        if (!permissionState) {
            // When the system asks for a rationale, the request is made only if the user accepts
            // the alert, and cancelling does nothing. Both paths use request code 1000.
            if (MainActivity.getInstance().shouldShowRequestPermissionRationale(locationPermission)) {
                AlertUtils.showQuestionAlert(
                        MainActivity.getInstance(),
                        MainActivity.getInstance().getString(R.string.android_permissions_notgranted_title),
                        rationale,
                        MainActivity.getInstance().getString(R.string.general_open_settings),
                        MainActivity.getInstance().getString(R.string.general_cancel),
                        () -> MainActivity.getInstance().requestPermissions(new String[]{locationPermission}, 1000),
                        () -> {});
            } else {
                MainActivity.getInstance().requestPermissions(new String[]{locationPermission}, 1000);
            }
        }
    }

    public void fixBackgroundLocation(String rationale) {

        // Background access is requested only once fine location is held; otherwise this asks for
        // fine location instead.
        if (!isForegroundLocationReady.get()) {
            fixForegroundLocation(rationale);
            return;
        }

        requestLocationPermission(rationale, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    public void fixForegroundLocation(String rationale) {
        requestLocationPermission(rationale, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The callback arguments are not inspected, and the state is re-read from the system.
        // Capturing the old foreground flag first shows the change from denied to granted. Only on
        // that change is background access requested next, so the two prompts run in sequence.
        boolean foregroundState = isForegroundLocationReady.get();
        updatePermissionState();
        if (!foregroundState && isForegroundLocationReady.get()) {
            if (!isBackgroundLocationReady.get()) {
                this.fixBackgroundLocation(context.getString(R.string.android_background_location_rationale));
            }
        }
    }

    public void updatePermissionState() {

        final boolean backgroundLocationGranted = EquimoApplication.getContext().checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        final boolean fineLocationGranted = EquimoApplication.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        final boolean coarseLocationGranted = EquimoApplication.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Below Android 10 there is no separate background permission, so the coarse location
        // grant decides the background flag.
        final boolean backgroundLocation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? backgroundLocationGranted : coarseLocationGranted;
        log.info(String.format("LocationManager.updatePermissionState: coarse: %b, fine: %b, background: %b", coarseLocationGranted, fineLocationGranted, backgroundLocation));
        isBackgroundLocationReady.set(backgroundLocation);
        // The foreground flag is written only when it changes. A one-shot fix is fetched and fed
        // into updateCurrentLocation only when the flag changes to granted, so repeated calls do
        // not fetch again.
        if (isForegroundLocationReady.get() != fineLocationGranted) {
            isForegroundLocationReady.set(fineLocationGranted);

            if (isForegroundLocationReady.get()) {
                this.requestLocationUpdate((location) -> {
                    updateCurrentLocation(location);
                });
            }
        }
    }

    public String geocodeLocation(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) {
            return null;
        }

        // Any cached result within 5 m of the requested point is reused; the first such entry in
        // insertion order wins.
        for (CachedLocation loc : cachedLocations) {
            if (loc.getDistanceInMeters(latitude, longitude) < 5) {
                return loc.getLocation();
            }
        }

        String loc = doGeocodeLocation(latitude, longitude);
        // Failed lookups are not cached, so the same point is looked up again next time.
        if (loc != null) {
            cachedLocations.add(new CachedLocation(latitude, longitude, loc));
        }
        return loc;
    }

    private String doGeocodeLocation(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) {
            return null;
        }

        try {
            log.info(String.format("postGeocodeLocation lat:%s,long:%s", latitude.toString(), longitude.toString()));
            Geocoder geo = new Geocoder(EquimoApplication.getInstance());
            // Geocoder.getFromLocation runs synchronously on the calling thread and throws
            // IOException when the lookup fails; only the first address is requested.
            List<Address> addresses = geo.getFromLocation(latitude, longitude, 1);
            if (addresses == null) {
                return null;
            }
            Iterator<Address> addressIterator = addresses.iterator();
            if (addressIterator.hasNext()) {

                Address loc = addressIterator.next();

                ArrayList<String> components = new ArrayList<>();
                // The result joins the first address line and the sub-admin area with ", ",
                // skipping null parts. If both are null the result is an empty string, which
                // geocodeLocation then caches.
                if (loc.getAddressLine(0) != null) {
                    components.add(loc.getAddressLine(0));
                }
                if (loc.getSubAdminArea() != null) {
                    components.add(loc.getSubAdminArea());
                }
                String address = TextUtils.join(", ", components);
                log.info("postGeocodeLocation result: " + address);
                return address;
            }

            // An empty address list, like an IOException, yields null.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    //endregion
}

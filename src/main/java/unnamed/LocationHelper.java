/*
 * Wraps a LocationManager and one LocationListener. start registers the listener with each enabled
 * provider and delivers fixes on the main looper. stop unregisters the listener from all providers
 * in one call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Feeds the device's location fixes to a listener: start asks every enabled provider of the
 * LocationManager for updates (every 10 s or 10 m), stop ends them. The caller holds a location
 * permission before start.
 */
public class LocationHelper {
    private static final long MIN_TIME_MS = 10000;
    private static final float MIN_DISTANCE_M = 10;

    private final LocationManager locationManager;
    private final LocationListener listener;

    public LocationHelper(Context context, LocationListener listener) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        // getProviders(true) returns only enabled providers, so one turned on later gets no
        // request until start runs again.
        for (String provider : locationManager.getProviders(true)) {
            try {
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper());
            } catch (SecurityException e) {
                AppLogger.error("LocationHelper", "no permission for " + provider);
            }
        }
    }

    public void stop() {
        locationManager.removeUpdates(listener);
    }
}

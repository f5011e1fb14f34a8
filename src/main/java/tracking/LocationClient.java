/*
 * Wraps one provider of the platform LocationManager. startUpdates stores both listeners, then
 * reports a disabled provider or a missing permission to the error listener, or else registers
 * this object for updates on the main looper. From then on, positions and provider-disabled events
 * are forwarded until stopUpdates unregisters it.
 */
package tracking;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import errors.ErrorListener;
import errors.LocationError;

/**
 * A location source on one provider of the platform LocationManager: sends its positions and
 * errors to the listeners given at start, until stopped.
 */
public class LocationClient implements LocationListener {
    private final LocationManager manager;
    private final String provider;
    private PositionListener positions;
    private ErrorListener errors;

    public LocationClient(Context context, String provider) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.provider = provider;
    }

    public void startUpdates(PositionListener positions, ErrorListener errors) {
        this.positions = positions;
        this.errors = errors;
        // A disabled provider is reported and nothing is registered, so no positions follow until
        // startUpdates is called again.
        if (!manager.isProviderEnabled(provider)) {
            errors.onError(LocationError.LOCATION_SERVICES_DISABLED);
            return;
        }
        try {
            // A zero minimum time and zero distance ask for every update the provider gives, and
            // the callbacks run on the main thread's looper.
            manager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Without location permission the request throws SecurityException, which becomes
            // PERMISSION_DENIED.
            errors.onError(LocationError.PERMISSION_DENIED);
        }
    }

    public void stopUpdates() {
        manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        positions.onLocation(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        errors.onError(LocationError.LOCATION_SERVICES_DISABLED);
    }
}

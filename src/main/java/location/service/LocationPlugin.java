/*
 * start creates a fresh location stream and binds the location service through a single connection
 * object. stop unbinds that same connection, which Android rejects unless it is currently bound.
 */
package location.service;

import android.content.Context;
import android.content.Intent;

import com.baseflow.geolocator.GeolocatorLocationService;

import stream.LocationStream;

import tracking.ClientRegistry;

/**
 * The location plugin: binds its own service and hands it, once connected, to its location stream.
 */
public final class LocationPlugin {
    public GeolocatorLocationService service;
    public final ClientRegistry locationManager = new ClientRegistry();
    public LocationStream stream;
    private final ServiceConnectionImpl connection = new ServiceConnectionImpl(0, this);

    public void start(Context context) {
        stream = new LocationStream();
        // BIND_AUTO_CREATE creates the service if needed and keeps it alive while bound.
        context.bindService(new Intent(context, GeolocatorLocationService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void stop(Context context) {
        context.unbindService(connection);
    }
}

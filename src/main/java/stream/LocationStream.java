package stream;

import com.baseflow.geolocator.GeolocatorLocationService;

import events.EventEmitter;

import location.service.LocationForwarder;

import tracking.LocationClient;

/** The plugin's position stream; it works through the service once the service is connected. */
public final class LocationStream {
    public GeolocatorLocationService service;

    /** Sends the client's positions and errors to events. */
    public void listen(EventEmitter events, LocationClient client) {
        // One forwarder serves as both position and error listener, so both reach the same events.
        LocationForwarder forwarder = new LocationForwarder(events, 0);
        // service must be set before listen; while it is null this throws NullPointerException.
        service.locationManager.start(client, forwarder, forwarder);
    }
}

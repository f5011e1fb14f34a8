/*
 * Passes each location update to an event stream as a map, and each location error to the same
 * stream as an error built from the error's string form and description.
 */
package location.service;

import app.data.LocationMapper;

import tracking.PositionListener;

import android.location.Location;

import events.EventEmitter;

public final class LocationForwarder implements PositionListener, errors.ErrorListener {
    public final int kind;
    public final EventEmitter events;

    public LocationForwarder(EventEmitter events, int kind) {
        this.kind = kind;
        this.events = events;
    }

    @Override // tracking.PositionListener
    public void onLocation(Location location) {
        this.events.sendEvent(LocationMapper.toMap(location));
    }

    @Override // errors.ErrorListener
    public void onError(errors.LocationError error) {
        // The error's string form becomes the error code and its description the message; no
        // details object is sent.
        this.events.sendError(error.toString(), error.description(), null);
    }
}

/*
 * Completes a single pending location request exactly once. The first location or error to arrive
 * removes the client from the registry, stops its updates, drops the request id from the pending
 * requests and answers the call result. Any callback after that is ignored.
 */
package location.service;

import app.data.LocationMapper;

import tracking.ClientRegistry;
import tracking.LocationClient;
import tracking.PositionListener;

import android.location.Location;

import channel.CallResult;

import java.util.HashMap;

public final class SingleShotLocationListener implements PositionListener, errors.ErrorListener {
    public final requests.RequestTracker tracker;

    public final String requestId;

    public final CallResult result;

    /**
     * A one-element array passed in from outside, so every holder of the same array sees the flag
     * once it is set.
     */
    public final boolean[] completed;
    public final LocationClient client;

    public SingleShotLocationListener(requests.RequestTracker tracker, boolean[] completed, LocationClient client, String requestId, CallResult result) {
        this.tracker = tracker;
        this.completed = completed;
        this.client = client;
        this.requestId = requestId;
        this.result = result;
    }

    @Override // tracking.PositionListener
    public void onLocation(Location location) {
        boolean[] done = this.completed;
        // Setting the flag first means that whichever of location or error arrives first wins. A
        // later callback cannot answer the result a second time.
        if (!done[0]) {
            done[0] = true;
            LocationClient locationClient = this.client;
            ((ClientRegistry) this.tracker.registry).clients.remove(locationClient);
            locationClient.stopUpdates();
            ((HashMap) this.tracker.pendingRequests).remove(this.requestId);
            this.result.success(LocationMapper.toMap(location));
        }
    }

    @Override // errors.ErrorListener
    public void onError(errors.LocationError error) {
        boolean[] done = this.completed;
        if (!done[0]) {
            done[0] = true;
            LocationClient locationClient = this.client;
            ((ClientRegistry) this.tracker.registry).clients.remove(locationClient);
            locationClient.stopUpdates();
            ((HashMap) this.tracker.pendingRequests).remove(this.requestId);
            // The error's string form becomes the error code and its description the message, with
            // no details.
            this.result.error(error.toString(), error.description(), null);
        }
    }
}

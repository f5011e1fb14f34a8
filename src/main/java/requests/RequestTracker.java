package requests;

import channel.CallResult;

import java.util.HashMap;
import java.util.Map;

import location.service.SingleShotLocationListener;

import tracking.ClientRegistry;
import tracking.LocationClient;

/** Keeps the pending one-shot position requests, by request id. */
public final class RequestTracker {
    public final ClientRegistry registry;
    public final Map<String, LocationClient> pendingRequests = new HashMap<>();

    public RequestTracker(ClientRegistry registry) {
        this.registry = registry;
    }

    /** Answers result with the client's first position or error. */
    public void getCurrentPosition(LocationClient client, String requestId, CallResult result) {
        // A repeated requestId replaces the earlier client in the map.
        pendingRequests.put(requestId, client);
        SingleShotLocationListener listener = new SingleShotLocationListener(this, new boolean[1], client, requestId, result);
        // The same listener is passed for both roles, so one object hears the position and the
        // error.
        registry.start(client, listener, listener);
    }
}

/*
 * Feeds GPS fixes through Robolectric's location manager into the location stream and into a
 * one-shot position request, and checks what reaches the reply sink. Each fix arrives as a map of
 * its fields, and a disabled provider arrives as a LOCATION_SERVICES_DISABLED error. A one-shot
 * request answers once and then removes its client, its pending entry and its system listener.
 */
package location.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import channel.CallResult;
import com.baseflow.geolocator.GeolocatorLocationService;
import events.EventEmitter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import requests.RequestTracker;
import stream.LocationStream;
import tracking.ClientRegistry;
import tracking.LocationClient;

@RunWith(RobolectricTestRunner.class)
public class LocLocationUpdatesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    /**
     * Everything the sink receives, events and errors alike, in order.
     */
    private final List<Object> got = new ArrayList<>();

    /** Records what the stream or the call reply receives. */
    private final class Sink implements EventEmitter, CallResult {
        public void sendEvent(Object event) { got.add(event); }
        /**
         * Errors are flattened to "code: message", and their details are dropped.
         */
        public void sendError(String code, String message, Object details) { got.add(code + ": " + message); }
        public void success(Object result) { got.add(result); }
        public void error(String code, String message, Object details) { got.add(code + ": " + message); }
    }

    private void send(double latitude, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(2.5);
        location.setTime(1000);
        location.setSpeed(speed);
        // Idling the main looper lets the listeners run before anything is checked.
        gps.simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void streamSendsEachLocationAsMapAndErrorsAsCodeAndDescription() {
        LocationStream stream = new LocationStream();
        stream.service = Robolectric.setupService(GeolocatorLocationService.class);
        stream.service.locationManager = new ClientRegistry();
        // Listening registers the GPS client and forwards each fix to the sink.
        stream.listen(new Sink(), new LocationClient(app, LocationManager.GPS_PROVIDER));
        send(48.0, 3f);
        // Turning GPS off mid-stream sends one error after the location map.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        Map<?, ?> map = (Map<?, ?>) got.get(0);
        assertEquals(48.0, map.get("latitude"));
        assertEquals(2.5, map.get("longitude"));
        assertEquals(1000L, map.get("timestamp"));
        // The float speed 3f comes out as the double 3.0.
        assertEquals(3.0, map.get("speed"));
        assertEquals("LOCATION_SERVICES_DISABLED: The location service on the device is disabled.", got.get(1));
    }

    @Test
    public void oneShotAnswersOnceAndTearsDown() {
        ClientRegistry registry = new ClientRegistry();
        RequestTracker tracker = new RequestTracker(registry);
        tracker.getCurrentPosition(new LocationClient(app, LocationManager.GPS_PROVIDER), "r1", new Sink());
        // The request keeps one client registered until it answers.
        assertEquals(1, registry.clients.size());
        send(10.0, 1f);
        // This second fix arrives after teardown and is not delivered.
        send(20.0, 1f);
        assertEquals(1, got.size());
        assertEquals(10.0, ((Map<?, ?>) got.get(0)).get("latitude"));
        assertTrue(registry.clients.isEmpty());
        assertTrue(tracker.pendingRequests.isEmpty());
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off, the request fails at once with the same error and leaves nothing
        // registered.
        tracker.getCurrentPosition(new LocationClient(app, LocationManager.GPS_PROVIDER), "r2", new Sink());
        assertEquals("LOCATION_SERVICES_DISABLED: The location service on the device is disabled.", got.get(1));
        assertTrue(registry.clients.isEmpty());
        assertTrue(tracker.pendingRequests.isEmpty());
    }
}

/*
 * Runs the location plugin end to end under Robolectric and prints what it sees. A
 * GeolocatorLocationService is registered as the binder for its own component, the plugin is
 * started and the main looper idled so the binding can complete, and then the example prints
 * whether the plugin holds that same service. It then listens on the plugin's stream with an
 * emitter that prints events and errors, feeds two simulated GPS fixes, disables the provider and
 * idles again. Last, it builds a two-entry CueTimeline, prints the cues at two times and stops the
 * plugin.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baseflow.geolocator.GeolocatorLocationService;
import cuemodel.TextCue;
import events.EventEmitter;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import location.service.LocationPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import text.caption.CueEntry;
import text.caption.CueTimeline;

/** Plays the host: starts the location plugin, streams two locations and an error, prints cues. */
@RunWith(RobolectricTestRunner.class)
public class LocationExample {
    private static final String GPS = LocationManager.GPS_PROVIDER;

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        GeolocatorLocationService service = Robolectric.setupService(GeolocatorLocationService.class);
        // Robolectric answers bindService for this component with this binder, so the plugin's
        // bind reaches the service created above instead of finding nothing.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GeolocatorLocationService.class), service.onBind(null));
        LocationPlugin plugin = new LocationPlugin();
        plugin.start(app);
        // Binding callbacks are posted to the main looper, so idling runs them before
        // plugin.service is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("service bound: " + (plugin.service == service) + ", engines " + service.connectedEngineCount);

        plugin.stream.listen(new EventEmitter() {
            public void sendEvent(Object event) {
                // The event is copied into a TreeMap so its keys print in sorted order rather than
                // in hash order.
                System.out.println("location " + new TreeMap<>((Map<?, ?>) event));
            }

            public void sendError(String code, String message, Object details) {
                System.out.println("error " + code + ": " + message);
            }
        }, new tracking.LocationClient(app, GPS));
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.simulateLocation(location(52.52, 13.405, 1000));
        gps.simulateLocation(location(48.857, 2.352, 2000));
        gps.setProviderEnabled(GPS, false);
        // Runs whatever the simulated updates and the provider change queued on the main looper,
        // so the emitter has printed before the cues are built.
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<CueEntry> entries = new ArrayList<>();
        entries.add(new CueEntry<>(cue("Hello"), 0, 2000));
        entries.add(new CueEntry<>(cue("World"), 1000, 3000));
        CueTimeline timeline = new CueTimeline(0, entries);
        // Each sample time gives one line: the text and line of every cue cuesAt returns, each
        // cast to TextCue.
        for (long time : new long[] {1500, 2500}) {
            StringBuilder texts = new StringBuilder("cues at " + time + " ms:");
            for (Object c : timeline.cuesAt(time)) {
                texts.append(" \"").append(((TextCue) c).text).append("\" line ").append(((TextCue) c).line);
            }
            System.out.println(texts);
        }
        plugin.stop(app);
    }

    /**
     * Only provider, latitude, longitude and time are set, so the location reports no altitude,
     * accuracy, bearing or speed.
     */
    private static Location location(double latitude, double longitude, long time) {
        Location location = new Location(GPS);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        return location;
    }

    private static TextCue cue(String text) {
        // The cues differ only in their text; every other argument is the same fixed value.
        return new TextCue(text, null, null, null, -Float.MAX_VALUE, 0, 0, 0.5f, 1, 1, 12f, 0.8f, 0f, false, 0, 2, 0f);
    }
}

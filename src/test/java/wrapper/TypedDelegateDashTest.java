/*
 * Drives a DASH source's manifest handling on Robolectric's main looper. One test serves time from
 * a local HTTP server and a one-shot local SNTP responder and checks the clock offset derived for
 * each UTC timing scheme; the other feeds manifest results and load errors to a TypedDelegate
 * wrapping the source and checks stale retries, period replacement, retry decisions and dispatched
 * events.
 */
package wrapper;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.*;

import app.bridge.TaggedHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import dash.DashSource;
import dash.StaleManifestError;
import datasource.DataSourceError;
import manifest.DashManifest;
import media.ContentParseException;
import upstream.ParsingLoadable;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateDashTest {
    static DashManifest manifest(long publishMs, String scheme, String value, long... starts) {
        List<DashManifest.Period> periods = new ArrayList<>();
        for (long s : starts) periods.add(new DashManifest.Period(s));
        return new DashManifest(periods, true, publishMs, null, new TaggedHandler(scheme, value, 0, false));
    }

    static int ntpPort;

    /** Loads the manifest through the source's own loader, with a TypedDelegate as its callback. */
    static long offset(String uri, String scheme, String value) {
        DashSource source = new DashSource(Uri.parse(uri), (u, in) -> manifest(1, scheme, value, 0), Looper.getMainLooper());
        source.ntpHost = "127.0.0.1";
        source.ntpPort = ntpPort;
        source.startLoadingManifest();
        ShadowLooper.idleMainLooper();
        assertEquals(1, source.processCount);
        assertEquals(uri, source.manifestUri.toString());
        // Adding elapsedRealtime back turns the stored offset into the server time the source
        // resolved, in epoch milliseconds.
        return source.elapsedRealtimeOffset + SystemClock.elapsedRealtime();
    }

    @Test
    public void utcTimingSchemesResolveTheClockOffset() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The /iso path answers with an explicit +01:00 zone, any other path with a zone-less
            // time carrying half a second.
            byte[] body = ex.getRequestURI().getPath().equals("/iso") ? "2024-01-02T03:04:05+01:00".getBytes() : "2024-01-02T03:04:05.5".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        DatagramSocket ntp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        ntpPort = ntp.getLocalPort();
        new Thread(() -> {
            try {
                // One SNTP reply: server mode, stratum 1, the client's transmit time as originate, 2024-01-02T03:04:05Z.
                DatagramPacket request = new DatagramPacket(new byte[48], 48);
                ntp.receive(request);
                // Unix seconds plus the seconds between the NTP and Unix epochs, moved into the
                // upper 32 bits of an NTP timestamp with a zero fraction.
                long time = (1704164645L + 2208988800L) << 32;
                ByteBuffer reply = ByteBuffer.allocate(48).put(0, (byte) 0x1c).put(1, (byte) 1).put(24, request.getData(), 40, 8).putLong(32, time).putLong(40, time);
                ntp.send(new DatagramPacket(reply.array(), 48, request.getSocketAddress()));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }).start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals(1704164645000L, offset(base, "urn:mpeg:dash:utc:direct:2014", "2024-01-02T03:04:05Z"));
            // The +01:00 zone puts this 3,600,000 ms before the direct result, and the zone-less
            // xsdate time is read as UTC plus 500 ms.
            assertEquals(1704161045000L, offset(base, "urn:mpeg:dash:utc:http-iso:2014", base + "/iso"));
            assertEquals(1704164645500L, offset(base, "urn:mpeg:dash:utc:http-xsdate:2012", base + "/xs"));
            assertEquals(1704164645000L, offset(base, "urn:mpeg:dash:utc:ntp:2014", ""), 1);
            // A scheme the source does not handle gives a stored offset of Long.MIN_VALUE + 1, so
            // only elapsedRealtime remains.
            assertEquals(-9223372036854775807L + SystemClock.elapsedRealtime(), offset(base, "urn:other", ""));
        } finally {
            server.stop(0);
            ntp.close();
        }
    }

    @Test
    public void staleManifestsRetryThenFailAndLoadErrorsRetryUnlessNeverRetried() {
        DashSource source = new DashSource(Uri.parse("file:///m"), null, Looper.getMainLooper());
        source.expiredManifestPublishTime = 200_000;
        TypedDelegate callback = new TypedDelegate(0, source);
        ParsingLoadable loadable = new ParsingLoadable(source.dataSource, source.manifestUri, 4, null);
        loadable.result = manifest(100, "", "", 0);
        // A publish time of 100 is below the expired threshold of 200000, so each call is a stale
        // load, and after four the source has failed.
        for (int attempt = 1; attempt <= 4; attempt++) {
            callback.onManifestLoaded(loadable, 1000, 10);
        }
        assertTrue(source.manifestFatalError instanceof StaleManifestError);
        source.staleManifestReloadAttempt = 0;
        source.manifest = manifest(300, "", "", 0, 10, 20);
        // A single period starting at 5, against current periods at 0, 10 and 20, counts as one
        // stale reload attempt instead of being taken.
        loadable.result = manifest(300, "", "", 5);
        callback.onManifestLoaded(loadable, 1000, 10);
        assertEquals(1, source.staleManifestReloadAttempt);
        loadable.result = manifest(300, "", "", 15, 20);
        callback.onManifestLoaded(loadable, 1000, 10);
        assertSame(loadable.result, source.manifest);
        // Taking the manifest with periods 15 and 20 resets the attempts, moves firstPeriodId to 2
        // and records the load start as 1000 - 10 = 990.
        assertEquals(List.of(0, 2, 990L), List.of(source.staleManifestReloadAttempt, source.firstPeriodId, source.manifestLoadStartTime));

        // Retries wait 2000 ms at the third error and 5000 ms at the seventh; a parse error and an
        // IOException caused by a DataSourceError are not retried.
        assertEquals(2000, callback.onLoadError(loadable, 0, 0, new IOException(), 3).retryDelayMs);
        assertEquals(5000, callback.onLoadError(loadable, 0, 0, new IOException(), 7).retryDelayMs);
        assertFalse(callback.onLoadError(loadable, 0, 0, new ContentParseException("x"), 1).isRetry());
        assertFalse(callback.onLoadError(loadable, 0, 0, new IOException(new DataSourceError("gone", 2008)), 1).isRetry());
        callback.onLoadCompleted(loadable, 0, 0, true);
        // The six onManifestLoaded calls fill events 0 to 5; the two unretried errors and the
        // completion with true are reported as canceled.
        assertEquals(List.of("error 4", "error 4", "error 4 canceled", "error 4 canceled", "canceled 4"), source.eventDispatcher.events.subList(6, 11));
    }
}

/*
 * Covers further TypedDelegate roles: an MP4 WebVTT sample parser, a composite of sequenced
 * loaders, a MediaCodec input queuer, audio attributes and sink error forwarding, a buffering
 * event reporter, an image format check, and measurement pieces for event logging, settings JSON,
 * consent strings and sessions. Work the delegate posts to the main looper is checked both before
 * and after ShadowLooper.idleMainLooper.
 */
package wrapper;

import static org.junit.Assert.*;

import android.media.*;
import android.os.*;
import android.text.*;
import android.text.style.StyleSpan;

import com.google.android.gms.internal.measurement.U1_2;

import java.io.ByteArrayOutputStream;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;

import audio.AudioRenderer;
import cue.TextCue;
import media.TrackFormat;
import source.SequencedLoader;
import subtitle.ParseOptions;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;
import bridge.ConsentSource;
import bridge.ConsentType;
import bridge.MeasurementHost;
import bridge.Prefs;
import bridge.Scion;
import bridge.SessionTracker;
import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateMediaTest {
    /**
     * Builds an MP4 box from a four-byte size, the type and the bodies; only the last size byte is
     * set, so a box must stay under 256 bytes.
     */
    static byte[] box(String type, byte[]... body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[4]);
        out.writeBytes(type.getBytes());
        for (byte[] b : body) out.writeBytes(b);
        byte[] bytes = out.toByteArray();
        bytes[3] = (byte) bytes.length;
        return bytes;
    }

    @Test
    public void parsesMp4WebvttSamples() {
        byte[] cue = box("vttc", box("sttg", "line:10% align:start position:20% size:50%".getBytes()), box("payl", " <b>Hi</b> &amp; bye\n".getBytes()));
        byte[] sample = box("junk", new byte[3], box("free", new byte[4]), cue, box("vttc", box("payl", "plain".getBytes())));
        TypedDelegate parser = new TypedDelegate(20);
        // Offset 11 skips the junk box's 8-byte header and its 3 padding bytes, so parsing starts
        // at the free box, which is skipped, and then reads both vttc boxes.
        List cues = parser.parseToSubtitle(sample, 8 + 3, sample.length - 11).cuesAt(0);
        TextCue first = (TextCue) cues.get(0);
        assertEquals("Hi & bye", first.text.toString());
        assertEquals(1, ((Spanned) first.text).getSpans(0, 2, StyleSpan.class).length);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, first.alignment);
        assertArrayEquals(new float[]{0.1f, 0, 0.2f, 0.5f}, new float[]{first.line, first.lineType, first.position, first.size}, 1e-6f);
        assertEquals(Layout.Alignment.ALIGN_CENTER, ((TextCue) cues.get(1)).alignment);
        assertEquals(2, parser.getCueReplacementBehavior());
        assertThrows(IllegalArgumentException.class, () -> parser.parseWholeSample(box("vttc", new byte[5]), ParseOptions.ALL, v -> { }));
    }

    static class Loader implements SequencedLoader {
        long next;
        int loads;

        Loader(long next) { this.next = next; }
        public long nextLoadPosition() { return next; }
        public long bufferedPosition() { return next; }
        /**
         * Each load steps the next position by 10 and, once it starts from 20 or more, reports
         * Long.MIN_VALUE, meaning finished.
         */
        public boolean continueLoading(long positionUs) { loads++; next = next >= 20 ? Long.MIN_VALUE : next + 10; return true; }
        public boolean isLoading() { return next != Long.MIN_VALUE; }
        public void reevaluateBuffer(long positionUs) { next = positionUs; }
    }

    @Test
    public void compositeLoaderLoadsTheLaggingLoaders() {
        Loader a = new Loader(0), b = new Loader(15);
        TypedDelegate composite = new TypedDelegate(0, new SequencedLoader[]{a, b, new Loader(Long.MIN_VALUE)});
        // From 12, a goes 0, 10, 20, finished in three loads and b goes 15, 25, finished in two,
        // so one continueLoading call drives both until all report Long.MIN_VALUE; the third
        // loader is finished from the start.
        assertTrue(composite.isLoading() && composite.bufferedPosition() == 0 && composite.continueLoading(12));
        assertTrue(a.loads == 3 && b.loads == 2 && composite.nextLoadPosition() == Long.MIN_VALUE);
        assertFalse(composite.continueLoading(12) || composite.isLoading());
        // reevaluateBuffer is passed on to the loaders, so the composite's next load position
        // becomes 7.
        composite.reevaluateBuffer(7);
        assertEquals(7, composite.nextLoadPosition());
    }

    @Test
    public void codecInputIsQueued() throws Exception {
        // The fake decoder copies input to output, so the queued buffer comes back with its
        // timestamp.
        ShadowMediaCodec.addDecoder("td.raw", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createByCodecName("td.raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0);
        codec.start();
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[5]);
        new TypedDelegate(0, codec).queueInputBuffer(index, 5, 42, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        assertTrue(codec.dequeueOutputBuffer(info, 0) >= 0 || codec.dequeueOutputBuffer(info, 0) >= 0);
        assertEquals(42, info.presentationTimeUs);
    }

    @Test
    public void audioBufferingAndImageFormats() {
        assertEquals(12, ((AudioAttributes) new TypedDelegate(4).setUsage2(16).buildAudioAttributes().getAudioAttributes()).getUsage());
        List<Object> heard = new ArrayList<>();
        Exception error = new Exception("sink");
        new TypedDelegate(0, new AudioRenderer(new U1_2(new Handler(Looper.getMainLooper()), (AudioRenderer.Listener) heard::add))).onAudioSinkError(error);
        // The error is posted to the handler's looper, so the listener gets it only after idling.
        assertTrue(heard.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(error), heard);
        new TypedDelegate(0, (event.EventSink) heard::add).onBufferingUpdate(1234L);
        assertEquals(Map.of("event", "bufferingUpdate", "values", List.of(List.of(0, 1234L))), heard.get(1));
        TypedDelegate renderer = new TypedDelegate(0, null);
        // AVIF gives flags 4, GIF 1 and a video type 0, with a null wrapped object.
        assertEquals(List.of(4, 1, 0), List.of(renderer.getSupportedFormatFlags(new TrackFormat("image/avif")),
                renderer.getSupportedFormatFlags(new TrackFormat("image/gif")), renderer.getSupportedFormatFlags(new TrackFormat("video/avc"))));
    }

    @Test
    public void logEventQueuesOnTheWorkerOrDropsWithoutAppId() {
        Scion scion = new Scion();
        TypedDelegate logger = new TypedDelegate(0, new MeasurementHost(scion, Looper.getMainLooper()));
        logger.logEvent("", "dropped", new Bundle());
        assertTrue(ShadowLog.getLogsForTag("FA").get(0).msg.startsWith("AppId not known when logging event: dropped"));
        logger.logEvent("app1", "purchase", new Bundle());
        // A known app id queues the event on the looper, so the Scion sees it only after idling.
        assertTrue(scion.events.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("app1", "purchase"), List.of(scion.events.get(0)).subList(0, 2));
    }

    @Test
    public void settingsJsonVersion3AndFallback() throws Exception {
        TypedDelegate parser = new TypedDelegate(0, (clock.TimeProvider) () -> 1000L);
        Settings v3 = parser.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":60,\"features\":{\"collect_anrs\":true},\"session\":{\"max_custom_exception_events\":2}}"));
        // Version 3 reads cache_duration as seconds, so expiry is 1000 + 60 × 1000 = 61000 ms, and
        // reads the nested feature and session values.
        assertTrue(v3.expiresAtMillis == 61000L && v3.collectAnrs && v3.maxCustomExceptionEvents == 2);
        Settings fallback = parser.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}"));
        // Other versions fall back to an expiry of 1000 + 3600 × 1000 = 3601000 ms, whatever
        // cache_duration says, and leave ANR collection off.
        assertTrue(fallback.expiresAtMillis == 3601000L && !fallback.collectAnrs);
    }

    @Test
    public void consentStringAndPolicyStatus() {
        EnumMap<ConsentType, ConsentSource> given = new EnumMap<>(ConsentType.class);
        given.put(ConsentType.AD_STORAGE, ConsentSource.MANIFEST);
        TypedDelegate consent = new TypedDelegate(given);
        given.clear();
        consent.setPolicyStatus(ConsentType.ANALYTICS_STORAGE, -30);
        consent.setPolicyStatus(ConsentType.AD_USER_DATA, -20);
        consent.setConsent(ConsentType.AD_PERSONALIZATION, ConsentSource.INITIALIZATION);
        consent.setPolicyStatus(ConsentType.AD_STORAGE, 7);
        // The policy statuses and consent sources set above are rendered into this five-character
        // string.
        assertEquals("10754", consent.toString());
        assertEquals("10000", new TypedDelegate(23).toString());
        Scion scion = new Scion();
        ShadowLog.setLoggable("FA", 3);
        // Consent counts as required while the Scion has no app id, and not once one is set.
        assertTrue(new TypedDelegate(0, scion).isConsentRequired());
        scion.appId = "app";
        assertFalse(new TypedDelegate(0, scion).isConsentRequired());
    }

    @Test
    public void sessionsStartOnTimeoutAndInForeground() {
        Scion scion = new Scion();
        Prefs prefs = new Prefs();
        prefs.rolloutState.set("r1");
        TypedDelegate sessions = new TypedDelegate(0, new SessionTracker(scion, prefs));
        sessions.checkSessionTimeout(1700000000123L, false);
        assertEquals(1, scion.sessionCount);
        // The first check starts a session whose id is the time in whole seconds, 1700000000123 /
        // 1000 = 1700000000, stored in prefs and as _sid, logs _s then _ssr and clears the pending
        // flag.
        assertEquals(List.of(1700000000L, 1700000000L, "_s", "_ssr", false), List.of(prefs.sessionId.get(), scion.userProperties.get("_sid"), scion.events.get(0)[1], scion.events.get(1)[1], prefs.newSessionPending.get()));
        sessions.checkSessionTimeout(1700000060000L, false);
        assertEquals(2, scion.events.size());
        prefs.lastActiveTime.set(0);
        // With the last active time zeroed, the foreground check starts a new session, adding two
        // events, with its id from the current clock.
        sessions.checkForegroundState();
        assertEquals(4, scion.events.size());
        assertEquals(System.currentTimeMillis() / 1000, prefs.sessionId.get(), 1);
    }
}

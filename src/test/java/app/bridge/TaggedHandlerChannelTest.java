/*
 * Robolectric tests of TaggedHandler in its several roles: a platform channel decoding
 * SystemChrome calls, a cross-process file lock, emoji-span backspace handling, a cached map
 * snapshot with toString descriptions, a work-token store, an event stream, a messenger relay, and
 * the encoding of success and error replies. The call helper sends a JSON method call through the
 * X6.b_2 messenger and returns the reply decoded as text.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.internal.measurement.U1_2;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.BiConsumer;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedHandlerChannelTest {
    /**
     * Reads the buffer's remaining bytes as UTF-8, which moves its position to the limit.
     */
    static String text(ByteBuffer b) {
        byte[] bytes = new byte[b.remaining()];
        b.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * args is inserted as raw JSON. The result is null unless the reply callback ran before a
     * returned.
     */
    static String call(X6.b_2 messenger, String method, String args) {
        String[] reply = new String[1];
        String json = "{\"method\":\"" + method + "\",\"args\":" + args + "}";
        messenger.a("flutter/platform", ByteBuffer.wrap(json.getBytes(StandardCharsets.UTF_8)), r -> reply[0] = text(r));
        return reply[0];
    }

    @Test
    public void b1_platformChannelParsesSystemChromeCalls() {
        X6.b_2 messenger = new X6.b_2();
        TaggedHandler platform = new TaggedHandler(messenger);
        List<Object> seen = new ArrayList<>();
        // secondary receives each decoded value in call order, so the indexes of seen follow the
        // three calls below.
        platform.secondary = (BiConsumer<String, Object>) (method, value) -> seen.add(value);

        // A successful call replies with the JSON array [null].
        assertEquals("[null]", call(messenger, "SystemChrome.setEnabledSystemUIMode", "\"SystemUiMode.immersiveSticky\""));
        call(messenger, "SystemChrome.setEnabledSystemUIOverlays", "[\"SystemUiOverlay.bottom\",\"SystemUiOverlay.top\"]");
        call(messenger, "SystemChrome.setSystemUIOverlayStyle", "{\"statusBarColor\":5,\"systemNavigationBarIconBrightness\":\"Brightness.dark\"}");
        assertEquals(e7.j_2.IMMERSIVE_STICKY, seen.get(0));
        // The overlay list keeps the order it was given in: bottom, then top.
        assertEquals(Arrays.asList(e7.k.BOTTOM_OVERLAYS, e7.k.TOP_OVERLAYS), seen.get(1));
        p.t1_2 style = (p.t1_2) seen.get(2);
        // statusBarColor 5 lands in the style's field a, and Brightness.dark in its field e.
        assertEquals(Integer.valueOf(5), style.a);
        assertEquals(e7.e_2.DARK, style.e);
        // An unknown mode replies with an error array: the code error, the message and null
        // details.
        assertEquals("[\"error\",\"No such SystemUiMode: SystemUiMode.none\",null]",
                call(messenger, "SystemChrome.setEnabledSystemUIMode", "\"SystemUiMode.none\""));
    }

    @Test
    public void b2_crossProcessLock() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TaggedHandler lock = TaggedHandler.acquireCrossProcessLock(context);
        // The lock's FileLock is held in secondary and its FileChannel in primary.
        assertTrue(((java.nio.channels.FileLock) lock.secondary).isValid());
        // Asking again overlaps this process's own lock: logged, null.
        assertNull(TaggedHandler.acquireCrossProcessLock(context));
        lock.releaseCrossProcessLock();
        // Releasing the lock also closes the channel.
        assertFalse(((java.nio.channels.FileChannel) lock.primary).isOpen());
    }

    @Test
    public void b3_backspaceDeletesWholeEmojiSpan() {
        SpannableStringBuilder text = new SpannableStringBuilder("a:-)b");
        // The span covers :-) at indexes 1 to 4 of a:-)b.
        text.setSpan(new r0.q_2(), 1, 4, 0);
        KeyEvent del = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        Selection.setSelection(text, 5);
        // With the cursor at 5, after b, the call returns false and the text is left as it is.
        assertFalse(TaggedHandler.handleBackspaceOnSpan(text, del, false));
        Selection.setSelection(text, 4);
        // At 4, the span's end, one backspace removes all three characters of the span, leaving
        // ab.
        assertTrue(TaggedHandler.handleBackspaceOnSpan(text, del, false));
        assertEquals("ab", text.toString());
    }

    @Test
    public void b4_b13_snapshotMapAndDescriptions() {
        TaggedHandler map = new TaggedHandler(4);
        ((HashMap) map.primary).put("a", 1);
        // The snapshot is taken once and cached: the later put of b doesn't reach it, and the same
        // object comes back.
        Map snapshot = map.getUnmodifiableMap();
        ((HashMap) map.primary).put("b", 2);
        assertSame(snapshot, map.getUnmodifiableMap());
        assertEquals(Collections.singletonMap("a", 1), snapshot);
        assertThrows(UnsupportedOperationException.class, () -> snapshot.put("c", 3));

        TaggedHandler owner = new TaggedHandler(new Owner());
        owner.addKeyValue(1, "a");
        owner.addKeyValue(2, "b");
        // addKeyValue entries print as key=value inside the owner's simple class name.
        assertEquals("Owner{a=1, b=2}", owner.toString());
        assertEquals("a, b", new TaggedHandler("b", 6, "a").toString());
    }

    static class Owner {
    }

    @Test
    public void b5_workTokens() {
        TaggedHandler works = new TaggedHandler(27);
        C2.j_2 first = new C2.j_2("spec", 0);
        C2.j_2 other = new C2.j_2("other", 0);
        u2.i_2 token = works.getOrCreateWork(first);
        // Lookups go by value: a new C2.j_2 with the same arguments returns the same token.
        assertSame(token, works.getOrCreateWork(new C2.j_2("spec", 0)));
        works.getOrCreateWork(other);
        // Draining by spec id returns only that spec's token and drops its entry, while other
        // stays.
        assertEquals(Collections.singletonList(token), works.drainByWorkSpecId("spec"));
        assertFalse(works.containsWork(first));
        assertTrue(works.containsWork(other));
        // removeWork returns the removed token, whose field a is the spec it was made for.
        assertEquals(other, works.removeWork(other).a);
    }

    @Test
    public void b8_eventStreamReplaysThenKeepsSink() {
        TaggedHandler stream = new TaggedHandler(14);
        ((ArrayList) stream.primary).add(Collections.singletonMap("e", 1));
        List<Object> got = new ArrayList<>();
        f7.h_2 sink = got::add;
        // Events queued before listening are replayed to the sink when n attaches it.
        stream.n(null, sink);
        assertEquals(Collections.singletonList(Collections.singletonMap("e", 1)), got);
        assertSame(sink, stream.secondary);
        stream.h();
        // h detaches the sink by clearing secondary.
        assertNull(stream.secondary);
    }

    @Test
    public void b9_messengerResultIsSentAgain() {
        Bundle request = new Bundle();
        List<Bundle> sent = new ArrayList<>();
        Bundle answer = new Bundle();
        // The o4.b_2 function records each bundle it sends and answers with answer.
        TaggedHandler step = new TaggedHandler(request, 9, new o4.b_2(b -> { sent.add(b); return answer; }));
        Bundle relayed = new Bundle();
        relayed.putParcelable("google.messenger", null);
        U4.h_2 plain = J4.u5_2.e(answer);
        // A result without the google.messenger key passes through k as the same task.
        assertSame(plain, step.k(plain));
        // A result holding the google.messenger key, even with a null value, makes k send the
        // request again.
        U4.h_2 again = (U4.h_2) step.k(J4.u5_2.e(relayed));
        assertEquals(Collections.singletonList(request), sent);
        // The answer to the resent request becomes the result of the task that k returns.
        assertSame(answer, again.getResult());
    }

    @Test
    public void b10_successAndErrorRepliesAreEncoded() throws Exception {
        List<String> replies = new ArrayList<>();
        C2.n_2 channel = new C2.n_2(new X6.b_2(), "dev.api", f7.l_2.a);
        TaggedHandler reply = new TaggedHandler(new U1_2(null, channel), 10, (X6.g_2) b -> replies.add(text(b)));
        // success replies [null] even though it was given "ignored".
        new TaggedHandler(reply, 10, new ArrayList<>()).success("ignored");
        new TaggedHandler(reply, 10, new ArrayList<>()).g(new IllegalStateException("boom"));
        assertEquals("[null]", replies.get(0));
        JSONArray error = new JSONArray(replies.get(1));
        // An error reply's first element is the exception's toString, and its second is the simple
        // class name.
        assertEquals("java.lang.IllegalStateException: boom", error.get(0));
        assertEquals("IllegalStateException", error.get(1));
    }
}

/*
 * MultiHandler picks its behaviour from a kind number and the object it wraps. These tests cover
 * setting the session handler and encoding a session event as JSON. They also cover matching a
 * codec, forwarding errors, listing tracks and reading a token response bundle. The rest attach
 * completion listeners, read the "handled" flag from key event replies and reply to web view
 * messages. Callbacks write into the shared got list, and most tests compare that list against the
 * expected sequence.
 */
package app.handlers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import D0.Y_2;
import D0.u_2;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.webkit.WebChromeClient;
import io.flutter.plugins.camera.c_2;
import io.flutter.plugins.webviewflutter.B_2;
import io.flutter.plugins.webviewflutter.d_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerCallbacksTest {
    private final List<Object> got = new ArrayList<>();

    @Test
    public void setsTheHandlerOrEncodesTheEvent() {
        E.u_2 handler = new E.u_2();
        // Applying kind 0 stores the handler in SessionController.INSTANCE.handler and returns the
        // instance.
        assertSame(SessionController.INSTANCE, new MultiHandler(0, new V6.d_2() {}).apply_2(handler));
        assertSame(handler, SessionController.INSTANCE.handler);
        // Kind 1 writes the event as UTF-8 JSON in the asserted field order.
        byte[] bytes = (byte[]) new MultiHandler(1, null).apply_2(new Y5.I_2(Y5.I_2.Type.SESSION_START, "b", "a", 1, 9));
        assertEquals("{\"event_type\":\"SESSION_START\",\"session_data\":{\"session_id\":\"b\",\"first_session_id\":"
                + "\"a\",\"session_index\":1,\"event_timestamp_us\":9}}", new String(bytes, UTF_8));
    }

    @Test
    public void matchesDecodersReportsErrorsListsTracks() {
        u_2 joc = new u_2("audio/eac3-joc", "ec+3");
        // The same codec string with "audio/eac3" matches (1), while "audio/ac3" does not (0).
        assertEquals(1, new MultiHandler(0, joc).b(new T0.k("audio/eac3", "ec+3")));
        assertEquals(0, new MultiHandler(0, joc).b(new T0.k("audio/ac3", "ec+3")));
        new MultiHandler(0, new c_2(new c_2.Camera(got::add))).c("lost");
        assertEquals(List.of("lost"), got);

        Y_2 group = new Y_2(new u_2("video/avc", null), new u_2("video/hevc", null));
        // Two track groups give two tracks. The second has index 1, its format taken from
        // group.d[1] and the 3 from the same position in the int array.
        List<?> tracks = new MultiHandler(0, new d1.i_2()).d(2, group, new int[] {4, 3});
        d1.f_2 second = (d1.f_2) tracks.get(1);
        assertEquals(List.of(2, 2, 1, group.d[1], 3), List.of(tracks.size(), second.a, second.c, second.d, second.f));

        E.u_2 request = new E.u_2();
        request.j = new h5.c_2() {};
        // apply ignores its argument and returns the request's j.
        assertSame(request.j, new MultiHandler(0, request).apply(null));
    }

    @Test
    public void readsTheTokenResponse() throws Exception {
        assertEquals("tok", k(done(bundle("registration_id", "tok"))));
        assertEquals("old", k(done(bundle("unregistered", "old"))));
        // "RST" is mapped to INSTANCE_ID_RESET and "BUSY" passes through. A bundle without the
        // keys and a null bundle both give SERVICE_NOT_AVAILABLE.
        assertEquals(List.of("INSTANCE_ID_RESET", "BUSY", "SERVICE_NOT_AVAILABLE", "SERVICE_NOT_AVAILABLE"),
                List.of(fails(bundle("error", "RST")), fails(bundle("error", "BUSY")), fails(new Bundle()), fails(null)));
        PendingTask task = new PendingTask();
        task.trySetCanceled();
        assertThrows(CancellationException.class, () -> k(task));
        IOException io = new IOException("io");
        assertSame(io, assertThrows(IOException.class, () -> k(failed(io))));
        // An IOException is rethrown as is, and any other failure arrives wrapped in U4.f_2.
        assertThrows(U4.f_2.class, () -> k(failed(new IllegalStateException())));
    }

    @Test
    public void completionListenersFinishTheirTargets() {
        PendingTask task = done(null);
        // Every listener is attached with p to the same finished task, so each runs at once. Kinds
        // 3 and 6 record their callbacks and kind 9 releases the wake lock for an intent flagged
        // wakeful. Kind 10 completes bind.b's task and kind 11 cancels the scheduled timeout.
        new MultiHandler(3, (E.f0_2) () -> got.add("image")).p(task);
        new MultiHandler(6, (v6.c_2) () -> got.add("resource")).p(task);
        U5.I_2.a = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class).newWakeLock(1, "t");
        U5.I_2.a.acquire();
        Intent intent = new Intent().putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
        new MultiHandler(9, intent).p(task);
        U5.K_2 bind = new U5.K_2();
        new MultiHandler(10, bind).p(task);
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        ScheduledFuture<?> timeout = executor.schedule(() -> {}, 1, TimeUnit.HOURS);
        new MultiHandler(11, timeout).p(task);
        // Shuts down the pool thread left by the hour-long schedule once the timeout is canceled.
        executor.shutdown();
        assertEquals(List.of(false, true, true),
                List.of(U5.I_2.a.isHeld(), bind.b.getTask().isSuccessful(), timeout.isCancelled()));

        new MultiHandler(2, (R6.d_2) got::add).onSuccess("value");
        new MultiHandler(0, (I7.a_2) got::add).onSuccess("other");
        new MultiHandler(0, (R6.m_2) got::add).onFailure(new IOException("gone"));
        // This exception has no message and arrives as "java.lang.IllegalStateException". The
        // IOException above arrives as its message "gone".
        new MultiHandler(0, (R6.m_2) got::add).onFailure(new IllegalStateException());
        assertEquals(List.of("image", "resource", "value", "other", "gone", "java.lang.IllegalStateException"), got);
    }

    @Test
    public void keyEventReplyReadsHandled() throws Exception {
        MultiHandler reply = new MultiHandler(19, new MultiHandler(0, (R3.f_2) got::add));
        reply.i(new JSONObject("{\"handled\":true}"));
        reply.i(null);
        // A null reply and a non-boolean "handled" both count as false.
        reply.i(new JSONObject("{\"handled\":\"maybe\"}"));
        assertEquals(List.of(true, false, false), got);
    }

    /** Kind 27 hides a custom view by identifier; the other kind adds an object under one. */
    @Test
    public void webViewMessagesGetOneReplyEach() {
        B_2 instances = new B_2();
        instances.a(7, (WebChromeClient.CustomViewCallback) () -> got.add("hidden"));
        // A success reply is a one-element list, and its element is recorded. An error reply has
        // more elements, and the second, the error type name, is recorded.
        Q4.I0_2 reply = list -> got.add(((List<?>) list).size() == 1 ? ((List<?>) list).get(0) : ((List<?>) list).get(1));
        MultiHandler hide = new MultiHandler(27, new io.flutter.plugins.webviewflutter.c_2(instances));
        hide.g(id(7), reply);
        // Identifier 8 was never registered, so the reply carries NullPointerException.
        hide.g(id(8), reply);
        C2.s_2 delegate = new C2.s_2(0, (byte) 0);
        delegate.Y = instances;
        delegate.Z = new C2.l_2();
        MultiHandler create = new MultiHandler(0, delegate);
        create.g(id(9), reply);
        // The second create reuses identifier 9 and is refused with IllegalArgumentException. The
        // first create's object, wrapping delegate.Z, stays registered.
        create.g(id(9), reply);
        assertSame(delegate.Z, ((d_2) instances.f(9L)).a);
        assertEquals(Arrays.asList("hidden", null, "NullPointerException", null, "IllegalArgumentException"), got);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    private static ArrayList<Object> id(long identifier) {
        // A mutable list holding the boxed Long identifier, the shape the message handlers read
        // their arguments from.
        return new ArrayList<>(List.of(identifier));
    }

    private static PendingTask done(Object result) {
        PendingTask task = new PendingTask();
        task.trySetResult(result);
        return task;
    }

    private static PendingTask failed(Exception failure) {
        PendingTask task = new PendingTask();
        task.trySetException(failure);
        return task;
    }

    private static Object k(PendingTask task) throws IOException {
        // Kind 0 over J4.q5_2 reads the token from the task's bundle result or rethrows its
        // failure.
        return new MultiHandler(0, new J4.q5_2()).k(task);
    }

    private static String fails(Bundle response) {
        // Returns the IOException's message so the error mappings can be compared in one list.
        return assertThrows(IOException.class, () -> k(done(response))).getMessage();
    }
}

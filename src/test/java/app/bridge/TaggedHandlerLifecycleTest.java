/*
 * Robolectric tests that drive TaggedHandler through four behaviours: passing fragment lifecycle
 * events up to the parent's manager, handling a failed trigger registration, switching crash
 * report collection once settings arrive, and releasing a surface on success. Each TaggedHandler
 * is built from an owner object, a kind number and a target, and the kind picks the behaviour.
 * Each test builds its collaborators directly, calls the handler, then inspects their fields.
 * Timed steps run by idling the main looper's shadow, so backoff delays pass without real waiting.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import androidx.fragment.app.A_2;
import androidx.fragment.app.v_2;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedHandlerLifecycleTest {
    @Test
    public void b6_fragmentEventsReachParentManagerFirst() throws Exception {
        A_2 activity = new A_2();
        v_2 parent = new v_2(), child = new v_2();
        // The parent goes into the activity's manager and the child into the parent's own manager
        // h. The events reach the activity-level manager, whose n.secondary list holds the
        // callbacks.
        activity.a.a(parent);
        parent.h.a(child);
        List rootCallbacks = (List) activity.a.n.secondary;
        int events = 0;
        // All public methods whose names start with "onFragment" are found by reflection.
        // Three-parameter ones get (fragment, null, false) and two-parameter ones get (fragment,
        // false). Adding or removing such a method changes the count of 13 checked at the end.
        for (Method m : TaggedHandler.class.getMethods()) {
            if (!m.getName().startsWith("onFragment")) continue;
            Object[] args = m.getParameterCount() == 3 ? new Object[] {child, null, false} : new Object[] {child, false};
            events++;
            // No callbacks anywhere: the event passes through both managers.
            m.invoke(parent.h.n, args);
            // A callback at the parent's manager is reached first and fails as the code reads.
            for (Object callback : new Object[] {new Object(), null}) {
                // The list is cleared after each attempt, so the next method and the next callback
                // start with no callbacks.
                rootCallbacks.add(callback);
                // Method.invoke wraps whatever the handler throws in InvocationTargetException,
                // and getCause unwraps it for the type check.
                Throwable thrown = assertThrows(InvocationTargetException.class, () -> m.invoke(parent.h.n, args)).getCause();
                assertEquals(callback == null ? NullPointerException.class : ClassCastException.class, thrown.getClass());
                rootCallbacks.clear();
            }
        }
        assertEquals(13, events);
    }

    @Test
    public void b7_triggerRegistrationFailure() {
        Q4.h0_2 host = new Q4.h0_2("app.id");
        Q4.C0_2 owner = new Q4.C0_2(host);
        // The request's 42 and 7 come back at the "not permitted" step: 42 is stored under key 7
        // in host.H().
        Q4.n1_2 request = new Q4.n1_2("https://example.test/t", 42L, 7);
        TaggedHandler failure = new TaggedHandler(owner, 0, request);
        Q4.n1_2 next = new Q4.n1_2("https://example.test/n", 1L, 1);

        // Error handling off: logged, and the next queued request is taken.
        owner.T().add(next);
        // With nothing in host.k0.a, the failure only moves the queue on, so the request queued
        // just before becomes owner.Z.
        failure.N(new RuntimeException("x"));
        assertSame(next, owner.Z);

        // Backoff: 1, 2 ... 32 s, each armed on the timer; then the request is kept and the backoff reset.
        host.k0.a.add(Q4.v_2.N0);
        for (int delay = 1; delay <= 32; delay <<= 1) {
            failure.N(new RuntimeException("y"));
            assertEquals(delay * 2, owner.n0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(delay));
            assertSame(request, owner.Z);
        }
        failure.N(new RuntimeException("y"));
        assertEquals(1, owner.n0);
        assertEquals(Collections.singletonList(request), owner.T());
        // Emptied so the next phase can assert on exactly one queued request.
        owner.T().clear();

        // Retriable: queued, backoff reset, "Background" sets q0.
        host.k0.a.add(Q4.v_2.L0);
        // Set to 8 first so that the reset to 1 is visible.
        owner.n0 = 8;
        failure.N(new IllegalStateException("Background restricted"));
        assertTrue(owner.q0);
        assertEquals(1, owner.n0);
        assertEquals(Collections.singletonList(request), owner.T());

        // Not permitted: dropped, its time kept under its source key, and the queue moves on.
        failure.N(new SecurityException("denied"));
        assertEquals(Long.valueOf(42L), host.H().get(7));
        assertSame(request, owner.Z);
        assertTrue(owner.T().isEmpty());

        // Kind 8 needs no owner. It puts the exception into the completer's e field, while kind 3
        // with a null target throws IllegalStateException.
        S.h_2 completer = new S.h_2();
        RuntimeException boom = new RuntimeException("boom");
        new TaggedHandler(null, 8, completer).N(boom);
        assertSame(boom, completer.e);
        assertThrows(IllegalStateException.class, () -> new TaggedHandler(null, 3, null).N(boom));
    }

    @Test
    public void b14_crashReportCollectionSwitch() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crash");
        List<File> sent = new ArrayList<>();
        // Every file handed to the sender is collected in sent. Events are logged through the
        // dispatcher into scion.events, so uploads and analytics can both be checked.
        reports.ReportController controller = new reports.ReportController(root, sent::add);
        bridge.Scion scion = new bridge.Scion();
        controller.events = new app.ui.EventDispatcher(0, new measurement.EventLoggerImpl(scion));
        File sessions = (File) controller.g.Z;
        // The marker and the session file sit in the sessions directory (g.Z) and the report in
        // the reports directory (g.i0). Later steps check which of them survive.
        File marker = new File(sessions, ".ae7"), session = new File(sessions, "s1"), report = new File((File) controller.g.i0, "r1");
        assertTrue(marker.createNewFile() && session.createNewFile() && report.createNewFile());

        tasks.TaskCompletion settingsTask = new tasks.TaskCompletion();
        // z(true) completes the controller's b.h task at once. The returned task stays pending
        // until the settings task completes.
        U4.o_2 sending = new TaggedHandler(controller, 3, settingsTask.getTask()).z(true);
        assertTrue(((tasks.TaskCompletion) controller.b.h).getTask().isComplete());
        assertFalse(sending.isComplete());
        // When the settings result is null, sending still succeeds. Nothing is uploaded, the
        // marker stays, no event is logged and controller.r stays incomplete.
        settingsTask.setResult(null);
        assertTrue(sending.isSuccessful());
        assertTrue(sent.isEmpty() && marker.exists() && scion.events.isEmpty());
        assertFalse(controller.r.getTask().isComplete());

        U4.o_2 goodSettings = app.data.CompletedTasks.of(new settings.Settings(0, 8, false));
        // Real settings let the pending report go out. The report and marker are deleted, one
        // event is logged and controller.r succeeds.
        assertTrue(new TaggedHandler(controller, 3, goodSettings).z(true).isSuccessful());
        assertEquals(List.of(report), sent);
        assertFalse(marker.exists() || report.exists());
        assertEquals(7, ((android.os.Bundle) scion.events.get(0)[2]).getLong("timestamp"));
        assertTrue(controller.r.getTask().isSuccessful());

        assertTrue(marker.createNewFile() && report.createNewFile());
        // z(false) deletes the recreated marker and report without sending them but leaves the
        // session file.
        assertTrue(new TaggedHandler(controller, 3, null).z(false).isSuccessful());
        assertFalse(marker.exists() || report.exists());
        assertTrue(session.exists());
    }

    @Test
    public void b16_surfaceRelease() {
        boolean[] released = new boolean[1];
        // The subclass records release() so the test can see that the handler released the texture
        // as well as the surface.
        SurfaceTexture texture = new SurfaceTexture(0) {
            @Override
            public void release() {
                released[0] = true;
                super.release();
            }
        };
        Surface surface = new Surface(texture);
        new TaggedHandler(texture, 0, surface).onSuccess(null);
        assertFalse(surface.isValid());
        assertTrue(released[0]);
        S.h_2 completer = new S.h_2();
        E.u_2 result = new E.u_2();
        // Kind 8 passes its first constructor argument, not the null given to onSuccess, into
        // completer.d.
        new TaggedHandler(result, 8, completer).onSuccess(null);
        assertSame(result, completer.d);
    }
}

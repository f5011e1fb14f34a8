/*
 * Checks more EventDispatcher kinds, each wrapping one target: a connection that combines two
 * results, a binder request writer, analytics logging and the transport schema helper. It also
 * covers toolbar menu callbacks and a selection tracker, audio sink errors, a crash report
 * controller handling app settings, and the targets some constructors create on their own. Most
 * callbacks are appended to one log, so a single assertion checks both content and order.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.*;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import audio.AudioRenderer;
import com.google.android.gms.internal.measurement.U1_2;
import connectivity.CombinedConnection;
import menus.MenuModel;
import reports.ReportController;
import results.ConnectResult;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherServiceMenuTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared log of callback arguments within one test.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void combinedConnection() {
        CombinedConnection connection = new CombinedConnection(new CombinedConnection.Callbacks() {
            public void onConnected(Bundle hints) { seen.add("connected " + hints.getString("k")); }
            public void onConnectionFailed(ConnectResult result) { seen.add("failed " + result.statusCode); }
            public void onConnectionSuspended(int cause) { seen.add("suspended " + cause); }
        });
        EventDispatcher listener = new EventDispatcher(0, connection);
        // With no secondary result yet, this first connect reports nothing.
        listener.onConnected(new Bundle());
        connection.secondaryResult = ConnectResult.SUCCESS;
        Bundle hints = new Bundle();
        hints.putString("k", "2");
        // Once the secondary result is SUCCESS, connect reports with the given hints.
        listener.onConnected(hints);
        // Each suspend passes through with its cause.
        listener.onSuspended(3);
        listener.onSuspended(4);
        listener.setCallback(new ConnectResult(8));
        connection.secondaryResult = ConnectResult.SUCCESS;
        // Of the two failure calls, only one reaches onConnectionFailed.
        listener.setCallback(new ConnectResult(8));
        assertEquals(List.of("connected 2", "suspended 3", "suspended 4", "failed 8"), seen);
    }

    @Test
    public void remoteRequestWritesBinderThenRequest() {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // The request must write the interface token first, followed by the callback
                // binder.
                data.enforceInterface("svc");
                IBinder callback = data.readStrongBinder();
                // The transaction code and the leading int both read as 1.
                seen.add(code);
                seen.add(data.readInt());
                // Object header and length, then field 1's header and length.
                data.setDataPosition(data.dataPosition() + 16);
                seen.add(data.readString());
                Parcel status = Parcel.obtain();
                status.writeInt(0);
                // Replying through the callback with status 0 completes the task successfully.
                callback.transact(1, status, null, 0);
                reply.writeNoException();
                return true;
            }
        };
        remote.RemoteClient client = new remote.RemoteClient();
        client.service = new remote.ServiceProxy(service, "svc");
        tasks.TaskCompletion source = new tasks.TaskCompletion();
        // writeResult sends the request over the client's service proxy and completes source from
        // the callback's reply.
        new EventDispatcher(new remote.RequestSource() {}, new remote.RemoteRequest("scan")).writeResult(client, source);
        assertEquals(List.of(1, 1, "scan"), seen);
        assertTrue(source.getTask().isSuccessful());
    }

    @Test
    public void analyticsEventAndSchema() {
        bridge.Scion scion = new bridge.Scion();
        Bundle params = new Bundle();
        params.putLong("t", 5);
        new EventDispatcher(0, new measurement.EventLoggerImpl(scion)).logEvent(params);
        Object[] event = scion.events.get(0);
        // Kind 0 over an event logger logs event _ae with origin clx and passes the bundle
        // through.
        assertEquals("clx _ae 5", event[0] + " " + event[1] + " " + ((Bundle) event[2]).getLong("t"));
        storage.SchemaHelper schema = (storage.SchemaHelper) new EventDispatcher(0, new inputs.ContextHolder(context)).get();
        assertEquals("com.google.android.datatransport.events", schema.getDatabaseName());
        // Opening the writable database creates it at version 1.
        assertEquals(1, schema.getWritableDatabase().getVersion());
        schema.close();
    }

    @Test
    public void menuCallbacks() {
        Toolbar toolbar = new Toolbar(context);
        // The proxy records each window callback call as the method name and its first argument.
        new ToolbarHost(toolbar, (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Window.Callback.class},
                (proxy, method, args) -> seen.add(method.getName() + " " + args[0])));
        MenuModel menu = new MenuModel(context);
        MenuItem item = new org.robolectric.fakes.RoboMenuItem(context);
        EventDispatcher menuView = new EventDispatcher(5, toolbar.h0);
        // Selecting an item reaches the window callback as onMenuItemSelected with 0.
        assertTrue(menuView.onItemSelected(menu, item));
        androidx.fragment.app.P_2 fragments = new androidx.fragment.app.A_2().a;
        fragments.hasOptionsMenu = true;
        toolbar.N0.b.add(new androidx.fragment.app.H_2(fragments));
        // With a fragment that has an options menu, the selection still returns true but adds no
        // window call, and the fragments are prepared once.
        assertTrue(menuView.onItemSelected(menu, item));
        toolbar.V0 = new relays.MenuCallbackRelay() {
            public boolean onItemSelected(MenuModel m, MenuItem i) { return false; }
            public void onMenuModeChange(MenuModel m) { seen.add(m); }
        };
        // Mode changes from the toolbar reach its V0 relay.
        new EventDispatcher(0, toolbar).onMenuModeChange(menu);
        toolbar.h0.C0 = toolbar.V0;
        // Once C0 points at the same relay, the menu view dispatcher also forwards mode changes to
        // it.
        menuView.onMenuModeChange(menu);
        assertEquals(List.of("onMenuItemSelected 0", menu, menu), seen);
        assertEquals(1, fragments.menuPrepares);
        EventDispatcher chips = new EventDispatcher(3);
        // Of these three calls, only position 4 ends up selected.
        chips.setActive(2, true);
        chips.setActive(4, true);
        chips.setActive(5, false);
        assertEquals(List.of(4), ((selection.SelectionTracker) chips.target).selected);
    }

    @Test
    public void audioSinkErrorAndAppSettings() throws Exception {
        AudioRenderer.Listener listener = seen::add;
        Exception error = new Exception();
        // A listener handler on the main looper delivers after idling, while a null handler
        // delivers nothing, so the log holds the error once.
        new EventDispatcher(0, new AudioRenderer(new U1_2(new Handler(Looper.getMainLooper()), listener))).onAudioSinkError(error);
        new EventDispatcher(0, new AudioRenderer(new U1_2(null, listener))).onAudioSinkError(error);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error), seen);
        File root = tmp.getRoot();
        ReportController controller = new ReportController(root, seen::add);
        bridge.Scion scion = new bridge.Scion();
        controller.events = new EventDispatcher(0, new measurement.EventLoggerImpl(scion));
        EventDispatcher startup = new EventDispatcher(0, new app.bridge.TaggedHandler(null, controller, 0, false));
        // With null settings the task still succeeds, but controller.r stays incomplete.
        assertTrue(startup.handleAppSettings(null).isSuccessful());
        assertFalse(controller.r.getTask().isComplete());
        // The open session file name carries 42 after .ae, and that becomes the logged timestamp.
        new File(root, "open-sessions/.ae42").createNewFile();
        File report = new File(root, "reports/r1");
        report.createNewFile();
        // With settings present, the pending report is passed to the callback and deleted, and r
        // completes.
        assertTrue(startup.handleAppSettings(new settings.Settings(0, 8, false)).isSuccessful());
        assertEquals(List.of(error, report), seen);
        assertFalse(report.exists());
        assertEquals(42, ((Bundle) scion.events.get(0)[2]).getLong("timestamp"));
        assertTrue(controller.r.getTask().isSuccessful());
    }

    @Test
    public void constructorsState() {
        // Kind 15 creates a Handler on the main looper, and kind 9 creates a set that accepts new
        // entries.
        assertSame(Looper.getMainLooper(), ((Handler) new EventDispatcher(15).target).getLooper());
        assertTrue(((java.util.Set) new EventDispatcher(9).target).add("a"));
        EditText text = new EditText(context);
        EventDispatcher field = new EventDispatcher(text);
        assertSame(text, ((editing.TextFieldHelper) field.target).editText);
        EventDispatcher call = new EventDispatcher(new remote.RequestSource() {}, null);
        // The EditText constructor sets kind 13, and the request source constructor sets kind 18.
        assertEquals("13 18", field.kind + " " + call.kind);
    }
}

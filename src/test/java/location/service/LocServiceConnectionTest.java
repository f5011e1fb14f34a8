/*
 * Checks how the service connection kinds hand a binder to their owners. The location plugin binds
 * the geolocator service and shares it with its stream. The remote and bound managers receive the
 * binder and lose it on disconnect, with the bound one waiting for its handler. The session client
 * flushes messages queued before the connection to the service messenger, in order.
 */
package location.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import binding.BoundServiceManager;
import com.baseflow.geolocator.GeolocatorLocationService;
import coroutinectx.ExecutionContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import remote.RemoteServiceManager;
import sessions.SessionServiceClient;

@RunWith(RobolectricTestRunner.class)
public class LocServiceConnectionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Handler main = new Handler(Looper.getMainLooper());

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pluginBindsItsServiceAndDisconnectClearsIt() {
        GeolocatorLocationService service = Robolectric.setupService(GeolocatorLocationService.class);
        // Robolectric returns this binder to any bind for the service's component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GeolocatorLocationService.class), service.onBind(null));
        // With this set, unbinding calls onServiceDisconnected, which the stop path needs to clear
        // the service.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(true);
        LocationPlugin plugin = new LocationPlugin();
        plugin.start(app);
        // The connection callback is posted, so the looper must run before the service is set.
        idle();
        assertSame(service, plugin.service);
        assertSame(service, plugin.stream.service);
        // The plugin hands its location manager to the service, and the service counts one
        // connected engine.
        assertSame(plugin.locationManager, service.locationManager);
        assertEquals(1, service.connectedEngineCount);
        assertEquals("Flutter engine connected. Connected engine count 1", ShadowLog.getLogsForTag("FlutterGeolocator").get(0).msg);
        plugin.stop(app);
        idle();
        assertNull(plugin.service);
    }

    @Test
    public void remoteAndBoundManagersGetTheBinderOnTheirHandler() {
        Binder binder = new Binder();
        ComponentName name = new ComponentName("remote.app", "remote.app.Service");
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(true);
        RemoteServiceManager remote = new RemoteServiceManager("Remote", main);
        BoundServiceManager bound = new BoundServiceManager("Bound", main);
        ServiceConnectionImpl c1 = new ServiceConnectionImpl(1, remote), c3 = new ServiceConnectionImpl(3, bound);
        app.bindService(new Intent().setComponent(name), c1, 1);
        c3.onServiceConnected(name, binder);
        // The bound manager receives the binder only after its handler runs.
        assertNull(bound.binder);
        idle();
        assertSame(binder, remote.binder);
        assertSame(binder, bound.binder);
        app.unbindService(c1);
        c3.onServiceDisconnected(name);
        idle();
        // Disconnect clears the binder in both managers once the looper runs.
        assertNull(remote.binder);
        assertNull(bound.binder);
    }

    @Test
    public void sessionClientSendsQueuedMessagesInOrder() {
        List<Integer> received = new ArrayList<>();
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), m -> received.add(m.what)));
        SessionServiceClient client = new SessionServiceClient(new ExecutionContext(main::post));
        client.messageQueue.add(Message.obtain(null, 1));
        client.messageQueue.add(Message.obtain(null, 2));
        ServiceConnectionImpl connection = new ServiceConnectionImpl(2, client);
        connection.onServiceConnected(null, service.getBinder());
        // Connecting drains the queue at once, but the messenger's handler runs only when the
        // looper is idled.
        assertTrue(client.messageQueue.isEmpty());
        assertTrue(received.isEmpty());
        idle();
        // Messages arrive in the order they were queued.
        assertEquals(List.of(1, 2), received);
        connection.onServiceDisconnected(null);
        // Disconnecting drops the messenger.
        assertNull(client.messenger);
    }
}

/*
 * One ServiceConnection class serves several owners, and the kind number chooses both how the
 * owner object is cast and what the connect and disconnect callbacks do. Kind 0 hands a locally
 * bound GeolocatorLocationService to a LocationPlugin and its stream. Kind 2 gives a
 * SessionServiceClient a Messenger and sends the messages it queued. Kind 1 passes the binder to a
 * RemoteServiceManager, and every other kind passes it to a BoundServiceManager, in both cases by
 * posting a task on that manager's handler. On disconnect, each branch clears the references it
 * set or posts the matching disconnect task.
 */
package location.service;

import remote.RemoteServiceManager;
import remote.RemoteTask;

import messaging.QueuedMessageSender;

import binding.BoundServiceManager;
import binding.OnConnectedTask;
import binding.ServiceTask;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

import com.baseflow.geolocator.GeolocatorLocationService;

import coroutines.Launcher;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

import stream.LocationStream;

public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Selects the branch in both callbacks: 0, 1, 2 or any other value. The owner must have the
     * type that branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ServiceConnectionImpl(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Object target = this.owner;
        int mode = this.kind;
        switch (mode) {
            case 0:
                // Only a LocalBinder carries the service object; for any other binder this branch
                // changes nothing.
                if (binder instanceof LocalBinder) {
                    GeolocatorLocationService service = ((LocalBinder) binder).service;
                    LocationPlugin plugin = (LocationPlugin) target;
                    plugin.service = service;
                    // The service takes over the plugin's location manager. The engine count goes
                    // up by one on every connect, for example from 0 to 1 for the first engine.
                    service.locationManager = plugin.locationManager;
                    service.connectedEngineCount++;
                    StringBuilder sb = new StringBuilder("Flutter engine connected. Connected engine count ");
                    sb.append(service.connectedEngineCount);
                    Log.d("FlutterGeolocator", sb.toString());
                    LocationStream locationStream = plugin.stream;
                    // If the plugin already has a stream, it gets the service here; a stream
                    // created later is not updated by this callback.
                    if (locationStream != null) {
                        locationStream.service = service;
                        break;
                    }
                }
                break;
            case 1:
                RemoteServiceManager manager = (RemoteServiceManager) target;
                manager.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // The binder is handed on through the manager's handler, so the ConnectedTask runs
                // there rather than inside this callback.
                manager.handler().post(new remotetask.ConnectedTask(this, binder));
                break;
            case 2:
                sessions.SessionServiceClient client = (sessions.SessionServiceClient) target;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + ((LinkedBlockingDeque) client.messageQueue).size());
                // The messenger is built from the new binder before the queue is drained, so the
                // sending task has a target.
                client.messenger = new Messenger(binder);
                // Every message queued while there was no messenger is moved into this local list
                // and removed from the queue. A coroutine is then launched to send them.
                ArrayList pending = new ArrayList();
                ((LinkedBlockingDeque) client.messageQueue).drainTo(pending);
                Launcher.launch(Launcher.scopeOf((coroutinectx.ExecutionContext) client.coroutineContext), null, new QueuedMessageSender(client, pending, null), 3);
                break;
            default:
                BoundServiceManager boundManager = (BoundServiceManager) target;
                boundManager.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
                boundManager.handler().post(new OnConnectedTask(this, binder));
                break;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        int mode = this.kind;
        Object target = this.owner;
        switch (mode) {
            case 0:
                LocationPlugin plugin = (LocationPlugin) target;
                GeolocatorLocationService service = plugin.service;
                if (service != null) {
                    // Clears the service's activity and the plugin's reference to the service. The
                    // connected engine count is not decremented here.
                    service.activity = null;
                    plugin.service = null;
                    break;
                }
                break;
            case 1:
                RemoteServiceManager manager = (RemoteServiceManager) target;
                manager.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                // The disconnect is also posted to the handler, as RemoteTask kind 1, rather than
                // handled inline.
                manager.handler().post(new RemoteTask(1, this));
                break;
            case 2:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                sessions.SessionServiceClient client = (sessions.SessionServiceClient) target;
                // The client has no messenger from now until the next connect.
                client.messenger = null;
                client.getClass();
                break;
            default:
                BoundServiceManager boundManager = (BoundServiceManager) target;
                boundManager.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                // Mirrors the connect path: a ServiceTask of kind 1 is posted on the manager's
                // handler.
                boundManager.handler().post(new ServiceTask(1, this));
                break;
        }
    }
}

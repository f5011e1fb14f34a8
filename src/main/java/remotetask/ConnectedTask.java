package remotetask;

import android.os.IBinder;

import location.service.ServiceConnectionImpl;

import remote.RemoteServiceManager;

/** Run on the manager's handler when its connection comes up: gives the manager the binder. */
public class ConnectedTask implements Runnable {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public ConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    /**
     * Runs on the handler's thread, so setting the binder stays in order with RemoteTask clearing
     * it.
     */
    @Override
    public void run() {
        ((RemoteServiceManager) connection.owner).binder = binder;
    }
}

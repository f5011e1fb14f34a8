package remote;

import location.service.ServiceConnectionImpl;

/** A task run on the manager's handler for its connection; kind 1 takes the binder away. */
public class RemoteTask implements Runnable {
    public final int kind;
    public final ServiceConnectionImpl connection;

    public RemoteTask(int kind, ServiceConnectionImpl connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        // connection.owner must be a RemoteServiceManager, or the cast throws ClassCastException.
        RemoteServiceManager manager = (RemoteServiceManager) connection.owner;
        // Any other kind leaves the binder as it is.
        if (kind == 1) {
            manager.binder = null;
        }
    }
}

package binding;

import android.os.IBinder;

import location.service.ServiceConnectionImpl;

import remotetask.ConnectedTask;

/** The connected task under the name kind-3 connections use. */
public class OnConnectedTask extends ConnectedTask {
    /**
     * This adds nothing to ConnectedTask; both arguments pass straight through.
     */
    public OnConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        super(connection, binder);
    }
}

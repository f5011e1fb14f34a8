package ipc;

import android.os.IBinder;

/** The same proxy as binder.BinderProxy. */
public class BaseProxy extends binder.BinderProxy {
    /**
     * Passes the binder and descriptor on to binder.BinderProxy unchanged.
     */
    public BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

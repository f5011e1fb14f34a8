package remote;

import android.os.IBinder;

/** Proxy of a remote service binder that takes requests with a completion stub. */
public class ServiceProxy extends ipc.BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

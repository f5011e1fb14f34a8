/*
 * Wraps a location service binder under a fixed interface descriptor, so callers supply only the
 * remote binder.
 */
package location;

import android.os.IBinder;

/** Proxy of the location service binder. */
public class LocationServiceProxy extends binder.BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public LocationServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

package binding;

import android.os.Handler;

import remote.RemoteServiceManager;

/** The same service manager under the name its kind-3 connections use. */
public class BoundServiceManager extends RemoteServiceManager {
    /**
     * This adds nothing; the tag and handler go straight to RemoteServiceManager.
     */
    public BoundServiceManager(String tag, Handler handler) {
        super(tag, handler);
    }
}

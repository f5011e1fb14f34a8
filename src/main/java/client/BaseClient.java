package client;

import android.os.IInterface;

/** A client of a bound service; the service interface is set once connected. */
public class BaseClient {
    /**
     * Volatile so a service set on one thread is seen by others.
     */
    public volatile IInterface service;

    public IInterface getService() {
        // Fails loudly before connection instead of returning null.
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}

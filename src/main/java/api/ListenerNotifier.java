package api;

import listener.LocationListener;

/** Hands a value to a registered listener. */
public interface ListenerNotifier {
    /**
     * Called with the listener to deliver to; the value is held by the implementation.
     */
    void notifyListener(LocationListener listener);
}

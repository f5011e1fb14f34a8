package holders;

/** Holds the shared MainThreadDispatcher (app.data.Singletons.getMainThreadDispatcher). */
public final class DispatcherHolder {
    /**
     * Volatile, so a dispatcher set by one thread is seen by every other thread.
     */
    public static volatile MainThreadDispatcher instance;

    private DispatcherHolder() {
    }
}

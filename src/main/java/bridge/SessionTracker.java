/*
 * Gives session code checks and access to shared state. It records its creating thread,
 * checkOnWorkerThread throws when called from any other thread, and checkReady throws while ready
 * is false. It also exposes the prefs, the scion's logger and the scion itself as the event
 * source.
 */
package bridge;

/** Tracks sessions on the measurement worker thread (the thread that created it). */
public class SessionTracker {
    public final Object scion;
    private final Prefs prefs;
    /**
     * This initializer runs during construction, so the tracker must be created on the thread that
     * will act as the worker.
     */
    private final Thread workerThread = Thread.currentThread();
    public boolean ready = true;

    public SessionTracker(Scion scion, Prefs prefs) {
        this.scion = scion;
        this.prefs = prefs;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkReady() {
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public Prefs prefs() {
        return prefs;
    }

    /**
     * The scion is stored as Object, so it is cast back to Scion to reach its logger.
     */
    public Logger logger() {
        return ((Scion) scion).logger;
    }

    public Scion events() {
        return (Scion) scion;
    }
}

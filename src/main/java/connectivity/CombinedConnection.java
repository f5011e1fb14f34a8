package connectivity;

import android.os.Bundle;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Two connections (primary and secondary) that the callbacks see as one: connected once both
 * succeeded, failed once either failed.
 */
public final class CombinedConnection {
    /** What the combined connection reports. */
    public interface Callbacks {
        void onConnected(Bundle hints);

        void onConnectionFailed(results.ConnectResult result);

        void onConnectionSuspended(int cause);
    }

    /**
     * Guards all the mutable fields; both static helpers expect it held.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Callbacks callbacks;
    public Bundle pendingHints;
    public results.ConnectResult primaryResult;
    public results.ConnectResult secondaryResult;
    public boolean suspendForwarded;

    public CombinedConnection(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Once both results are in, reports success (handing on the hints) or the failure. Call under lock. */
    public static void maybeFinish(CombinedConnection c) {
        results.ConnectResult primary = c.primaryResult;
        results.ConnectResult secondary = c.secondaryResult;
        // Waits for both sides; the first to report just leaves its result stored.
        if (primary == null || secondary == null) {
            return;
        }
        if (primary.isSuccess() && secondary.isSuccess()) {
            Bundle hints = c.pendingHints;
            // Cleared so the same hints are handed on only once.
            c.pendingHints = null;
            c.callbacks.onConnected(hints);
        } else {
            // A primary failure wins; the secondary's is reported only when the primary succeeded.
            c.callbacks.onConnectionFailed(primary.isSuccess() ? secondary : primary);
        }
    }

    /** Reports the suspension and forgets both results, as both connections must come up again. Call under lock. */
    public static void dispatchSuspended(CombinedConnection c, int cause) {
        // Cleared before reporting, so maybeFinish waits for both results again.
        c.primaryResult = null;
        c.secondaryResult = null;
        c.callbacks.onConnectionSuspended(cause);
    }
}

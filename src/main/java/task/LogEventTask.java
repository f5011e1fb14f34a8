/*
 * Runnable that logs one event for an app through the measurement host's scion when it runs. The
 * event is stamped with the wall-clock time at run, not at construction.
 */
package task;

import android.os.Bundle;

import bridge.MeasurementHost;
import wrapper.TypedDelegate;

/** Logs an app's event through the host's measurement service, on the worker. */
public class LogEventTask implements Runnable {
    public final TypedDelegate logger;
    public final String appId;
    public final String name;
    public final Bundle params;

    public LogEventTask(TypedDelegate logger, String appId, String name, Bundle params, int kind) {
        this.logger = logger;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    /**
     * logger's delegate must be a MeasurementHost, or the cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((MeasurementHost) logger.delegate).scion.logEvent(System.currentTimeMillis(), params, appId, name);
    }
}

package measurement;

import android.os.Bundle;

/** The analytics connector: hands each event on to the measurement service (bridge.Scion) under its origin. */
public final class EventLoggerImpl {
    public final bridge.Scion scion;

    public EventLoggerImpl(bridge.Scion scion) {
        this.scion = scion;
    }

    public void recordEvent(String origin, String name, Bundle params) {
        // Copies params, so later changes by the caller do not reach the logged event. The
        // timestamp is taken at the call.
        scion.logEvent(System.currentTimeMillis(), new Bundle(params), origin, name);
    }
}

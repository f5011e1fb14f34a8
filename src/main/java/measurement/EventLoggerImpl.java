package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the analytics service: keeps each event as a Bundle of origin, name and params. */
public final class EventLoggerImpl implements EventLogger {
    public final List<Bundle> events = new ArrayList<>();

    @Override
    public void recordEvent(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", new Bundle(params));
        events.add(event);
    }
}

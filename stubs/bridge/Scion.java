package bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the measurement service: it keeps the events logged and the user properties set
 * instead of uploading them, and counts sessions.
 */
public class Scion {
    public String appId;
    public Logger logger = new Logger();
    public boolean enabled = true;
    public int sessionCount;
    /** Each logged event: origin, name, params, time. */
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    /** Throws when a component was not created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Scion sessionManager() {
        return this;
    }

    public void onNewSession() {
        sessionCount++;
    }

    public void logEvent(long timeMs, Bundle params, String origin, String name) {
        events.add(new Object[]{origin, name, params, timeMs});
    }

    public void setUserProperty(long timeMs, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}

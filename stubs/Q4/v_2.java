// Stands in for the measurement service's config: per-app feature flags (J), flag names N0 and L0.
package Q4;

import java.util.HashSet;
import java.util.Set;

public class v_2 {
    public static final String N0 = "measurement.trigger_uri.error_handling";
    public static final String L0 = "measurement.trigger_uri.retriable_errors";
    /** Flags switched on. */
    public final Set<String> a = new HashSet<>();

    /**
     * The app id is ignored: a flag holds for every app.
     */
    public boolean J(String appId, String flag) {
        return a.contains(flag);
    }
}

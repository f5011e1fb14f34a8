// Stands in for the webview plugin's InstanceManager: objects by identifier.
package io.flutter.plugins.webviewflutter;

import java.util.HashMap;

public final class B_2 {
    /**
     * Strong references only; the plugin's InstanceManager also tracks instances weakly.
     */
    private final HashMap<Long, Object> instances = new HashMap<>();

    /** addDartCreatedInstance */
    public void a(long identifier, Object instance) {
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Instance with identifier " + identifier + " already exists.");
        }
        instances.put(identifier, instance);
    }

    /** getInstance: null when none has the identifier. */
    public Object f(Long identifier) {
        return instances.get(identifier);
    }
}

// Stands in for CameraX's OptionsBundle: option values kept per priority.
package androidx.camera.core.impl;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import holder.OptionFilter;

public class A_2 {
    /**
     * Options are keyed by c_2 identity and kept in insertion order, whereas CameraX keeps them in
     * a TreeMap sorted by option id.
     */
    private final Map<c_2, EnumMap<z_2, Object>> options = new LinkedHashMap<>();

    public void insert(c_2 option, z_2 priority, Object value) {
        options.computeIfAbsent(option, o -> new EnumMap<>(z_2.class)).put(priority, value);
    }

    private EnumMap<z_2, Object> values(c_2 option) {
        EnumMap<z_2, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values;
    }

    /** The value set at exactly this priority. */
    public Object B(c_2 option, z_2 priority) {
        EnumMap<z_2, Object> values = values(option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority=" + priority);
        }
        return values.get(priority);
    }

    /** The value of the highest priority. */
    public Object Q(c_2 option) {
        return values(option).get(j0(option));
    }

    public Set S() {
        return options.keySet();
    }

    public Set a0(c_2 option) {
        return values(option).keySet();
    }

    /**
     * Visits all options, unlike CameraX's findOptions, which takes an id prefix.
     */
    public void i0(OptionFilter filter) {
        for (c_2 option : options.keySet()) {
            if (!filter.onOptionMatched(option)) {
                return;
            }
        }
    }

    public z_2 j0(c_2 option) {
        return values(option).keySet().iterator().next();
    }

    public Object l0(c_2 option, Object defaultValue) {
        return t(option) ? Q(option) : defaultValue;
    }

    public boolean t(c_2 option) {
        return options.containsKey(option);
    }
}

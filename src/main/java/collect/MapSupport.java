package collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builds the property maps of encoders.FieldSpec. */
public final class MapSupport {
    private MapSupport() {
    }

    /** A map holding one property under its type. */
    public static Map<Class<?>, Object> propertyMap(Class<?> type, Object property) {
        // Mutable, so more properties can be added before freezing.
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, property);
        return map;
    }

    /** An unmodifiable copy. */
    public static Map<Class<?>, Object> frozen(Map<Class<?>, Object> map) {
        // Copies first, so later changes to the source map do not show through.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}

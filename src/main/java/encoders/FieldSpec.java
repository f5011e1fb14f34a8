package encoders;

import java.util.Map;

/** A named field and its properties (e.g. its app.data.ProtoField tag), keyed by property type. */
public final class FieldSpec {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldSpec(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        // The map is stored, not copied; pass MapSupport.frozen output to keep it fixed.
        this.properties = properties;
    }
}

package json;

import java.util.Map;

import encoders.ValueEncoder;

/**
 * The encoders a JSON encoding uses: object encoders write fields, value encoders write one value,
 * the fallback gets any other type.
 */
public class EncoderConfig {
    public final Map<Class<?>, ValueEncoder> objectEncoders;
    public final Map<Class<?>, ValueEncoder> valueEncoders;
    public final ValueEncoder fallbackEncoder;
    /**
     * When true, null fields and null map values are left out instead of being written as JSON
     * null.
     */
    public final boolean ignoreNulls;

    /**
     * Keeps the given maps themselves, so later changes to them show through.
     */
    public EncoderConfig(Map<Class<?>, ValueEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders, ValueEncoder fallbackEncoder, boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}

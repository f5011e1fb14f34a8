/*
 * Encodes an object graph as JSON by walking it recursively. writeField names a field and passes
 * its value to add, which picks a branch by the value's runtime type and recurses into arrays,
 * collections and maps. Registered encoders write back into this same context, so the fields they
 * write go through writeField again.
 */
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import encoders.EncoderContext;
import encoders.FieldSpec;
import encoders.ValueEncoder;

/**
 * Writes values as JSON: plain values, arrays, maps and enums directly; other types through their
 * object encoder (as a JSON object of the fields it writes), value encoder or the fallback.
 */
public class JsonEncoderContext implements EncoderContext {
    public final JsonWriter writer;
    private final Map<Class<?>, ValueEncoder> objectEncoders;
    private final Map<Class<?>, ValueEncoder> valueEncoders;
    private final ValueEncoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonEncoderContext(Writer out, Map<Class<?>, ValueEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders, ValueEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public JsonEncoderContext writeField(FieldSpec field, Object value) throws IOException {
        // With ignoreNulls set, a null field is skipped entirely, so its key is absent rather than
        // written as null.
        if (value == null && ignoreNulls) {
            return this;
        }
        writer.name(field.name);
        return add(value);
    }

    public JsonEncoderContext add(Object value) throws IOException {
        // The branches are tested in order, so built-in types come before registered encoders: a
        // String is always written as text, even if an encoder is registered for String.
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            writer.value(value.toString());
        } else if (value instanceof Object[] || value instanceof Collection) {
            writer.beginArray();
            // A collection is copied to an array so both cases share one loop, and each item
            // recurses through add.
            for (Object item : value instanceof Collection ? ((Collection<?>) value).toArray() : (Object[]) value) {
                add(item);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Null map values follow the same ignoreNulls rule as fields, and each key becomes
                // its String.valueOf text, so a null key is written as "null".
                if (entry.getValue() != null || !ignoreNulls) {
                    writer.name(String.valueOf(entry.getKey()));
                    add(entry.getValue());
                }
            }
            writer.endObject();
        } else if (objectEncoders.get(value.getClass()) != null) {
            writer.beginObject();
            objectEncoders.get(value.getClass()).write(value, this);
            writer.endObject();
        } else if (valueEncoders.get(value.getClass()) != null) {
            valueEncoders.get(value.getClass()).write(value, this);
        } else if (value instanceof Enum) {
            writer.value(((Enum<?>) value).name());
        } else {
            // Any value that matches no branch goes to the fallback encoder, so it must be
            // non-null.
            fallbackEncoder.write(value, this);
        }
        return this;
    }

    public void close() throws IOException {
        // Only flushes, leaving both the JsonWriter and the caller's Writer open.
        writer.flush();
    }
}

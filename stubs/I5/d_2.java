// Stands in for firebase-encoders-json's JSON DataEncoder (json.EncoderConfig under its short names a, b, c, d).
package I5;

import encoders.ValueEncoder;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

public final class d_2 extends json.EncoderConfig {
    public final Map<Class<?>, ValueEncoder> a;
    public final Map<Class<?>, ValueEncoder> b;
    public final ValueEncoder c;
    public final boolean d;

    /** Without a fallback, a value of a type that has no encoder fails with G5.b_2, as the library's default. */
    public d_2(Map<Class<?>, ValueEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders,
            ValueEncoder fallback, boolean ignoreNullValues) {
        super(objectEncoders, valueEncoders, fallback != null ? fallback : (value, output) -> {
            throw new G5.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }, ignoreNullValues);
        a = objectEncoders;
        b = valueEncoders;
        c = fallbackEncoder;
        d = ignoreNullValues;
    }

    /** encode: the value as a JSON string. */
    public String n0(Object value) {
        StringWriter writer = new StringWriter();
        try {
            e_2 encoder = new e_2(writer, a, b, c, d);
            encoder.g(value);
            encoder.i();
        } catch (IOException e) {
            // A StringWriter does not fail.
        }
        return writer.toString();
    }
}

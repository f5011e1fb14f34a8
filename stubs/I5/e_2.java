// Stands in for firebase-encoders-json's JsonValueObjectEncoderContext (json.JsonEncoderContext; b is its JsonWriter).
package I5;

import android.util.JsonWriter;
import encoders.ValueEncoder;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class e_2 extends json.JsonEncoderContext {
    public final JsonWriter b;

    public e_2(Writer out, Map<Class<?>, ValueEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders,
            ValueEncoder fallback, boolean ignoreNullValues) {
        super(out, objectEncoders, valueEncoders, fallback, ignoreNullValues);
        b = writer;
    }

    public e_2 g(Object value) throws IOException {
        add(value);
        return this;
    }

    public void i() throws IOException {
        close();
    }
}

// Stands in for the transport runtime's CctTransportBackend: request encoder a, read timeout g (ms).
package a3;

import encoders.EncoderContext;
import encoders.FieldSpec;
import encoders.ValueEncoder;
import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final W6.g_2 a;
    public final int g;

    public c_2(int readTimeout) {
        g = readTimeout;
        Map<Class<?>, ValueEncoder> encoders = new HashMap<>();
        encoders.put(b3.m_2.class, (request, out) ->
                ((EncoderContext) out).writeField(new FieldSpec("logRequest", Map.of()), ((b3.m_2) request).a));
        a = new W6.g_2(new I5.d_2(encoders, new HashMap<>(), null, true));
    }
}

// Stands in for Firebase Sessions' SessionEvents: b is SESSION_EVENT_ENCODER.
package Y5;

import encoders.EncoderContext;
import encoders.FieldSpec;
import encoders.ValueEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class J_2 {
    public static final I5.d_2 b;

    static {
        Map<Class<?>, ValueEncoder> encoders = new HashMap<>();
        encoders.put(I_2.class, (value, out) -> {
            I_2 event = (I_2) value;
            // Unlike the library's encoder, it writes no application_info and only four
            // session_data fields.
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("session_id", event.b);
            session.put("first_session_id", event.c);
            session.put("session_index", event.d);
            session.put("event_timestamp_us", event.e);
            ((EncoderContext) out).writeField(new FieldSpec("event_type", Map.of()), event.a)
                    .writeField(new FieldSpec("session_data", Map.of()), session);
        });
        b = new I5.d_2(encoders, new HashMap<>(), null, true);
    }
}

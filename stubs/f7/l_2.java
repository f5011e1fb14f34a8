// Stands in for Flutter's JSON codecs: a encodes a value as UTF-8 JSON, b decodes one; instance a.
package f7;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * b throws JSONException and ignores trailing text; Flutter's JSONMessageCodec throws
 * IllegalArgumentException for both.
 */
public final class l_2 implements m_2 {
    public static final l_2 a = new l_2();

    @Override
    public ByteBuffer a(Object message) {
        if (message == null) return null;
        Object wrapped = JSONObject.wrap(message);
        String json = wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes).rewind();
        return buffer;
    }

    public Object b(ByteBuffer message) throws JSONException {
        if (message == null) return null;
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
    }
}

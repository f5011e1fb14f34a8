// Stands in for Flutter's MethodChannel: b sets the call handler on the messenger; replies are JSON envelopes.
package f7;

import java.nio.ByteBuffer;
import org.json.JSONArray;
import org.json.JSONObject;

public class q_2 {
    private final X6.b_2 messenger;
    private final String name;
    private final l_2 codec;

    /**
     * taskQueue is dropped; Flutter's MethodChannel runs the handler on that queue.
     */
    public q_2(X6.b_2 messenger, String name, l_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** A call is {"method", "args"}; success replies [result], failure ["error", message, null]. */
    public void b(U3.d_2 handler) {
        messenger.b(name, (message, reply) -> {
            ByteBuffer answer;
            try {
                JSONObject call = (JSONObject) codec.b(message);
                Object result = handler.a(call.getString("method"), call.opt("args"));
                answer = codec.a(new JSONArray().put(JSONObject.wrap(result)));
            } catch (Exception e) {
                answer = codec.a(new JSONArray().put("error").put(e.getMessage()).put(JSONObject.NULL));
            }
            reply.a(answer);
        });
    }
}

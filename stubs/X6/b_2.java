// Stands in for Flutter's BinaryMessenger: b sets a channel's handler, a delivers a message to it with a reply.
package X6;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.function.BiConsumer;

public class b_2 {
    private final HashMap<String, BiConsumer<ByteBuffer, g_2>> handlers = new HashMap<>();

    public void b(String channel, BiConsumer<ByteBuffer, g_2> handler) {
        handlers.put(channel, handler);
    }

    /** A channel without a handler gets an empty reply. */
    public void a(String channel, ByteBuffer message, g_2 reply) {
        BiConsumer<ByteBuffer, g_2> handler = handlers.get(channel);
        if (handler == null) reply.a(null);
        else handler.accept(message, reply);
    }
}

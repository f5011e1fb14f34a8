// Stands in for Flutter's BinaryMessenger.BinaryReply: a answers with the encoded reply (null for none).
package X6;

import java.nio.ByteBuffer;

public interface g_2 {
    void a(ByteBuffer reply);
}

// Stands in for Flutter's MessageCodec: a encodes a message.
package f7;

import java.nio.ByteBuffer;

public interface m_2 {
    ByteBuffer a(Object message);
}

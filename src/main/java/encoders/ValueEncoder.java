package encoders;

import java.io.IOException;

/** Writes one value's fields into an output (an EncoderContext for object encoders). */
public interface ValueEncoder {
    /**
     * output is untyped; object encoders cast it to EncoderContext.
     */
    void write(Object value, Object output) throws IOException;
}

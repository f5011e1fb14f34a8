package encoders;

import java.io.IOException;

/** The output an object encoder writes its fields to. */
public interface EncoderContext {
    /**
     * Returns a context, so field writes can be chained.
     */
    EncoderContext writeField(FieldSpec field, Object value) throws IOException;
}

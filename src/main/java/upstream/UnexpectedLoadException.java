package upstream;

import java.io.IOException;

/** A load failed with an unexpected (non-IO) error. */
public class UnexpectedLoadException extends IOException {
    public UnexpectedLoadException(Throwable cause) {
        // A NullPointerException with message x gives "Unexpected NullPointerException: x".
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}

package errors;

/** The error a camera state carries: its code and, if any, the exception behind it. */
public final class StateError {
    public final int code;
    public final Throwable cause;

    /**
     * cause may be null when no exception lies behind the error.
     */
    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}

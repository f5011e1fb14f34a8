package continuation;

/** The rest of a suspended call, resumed once with a value or a failure. */
public interface SuspendCallback {
    void resume(Object value);

    /**
     * Used in place of resume when the call ends in failure.
     */
    void resumeWithException(Throwable failure);
}

package app.data;

/** Suspension helpers for the callback-style continuations (continuation.SuspendCallback). */
public final class Continuations {
    /** Returned by a call that has suspended: its result will reach the continuation later. */
    public static final Object COROUTINE_SUSPENDED = new Object() {
        @Override
        public String toString() {
            return "COROUTINE_SUSPENDED";
        }
    };

    private Continuations() {
    }

    /**
     * The continuation that resumption should go through. The app installs no dispatcher, so it
     * is the continuation itself and it resumes on the completing thread.
     */
    public static continuation.SuspendCallback intercepted(continuation.SuspendCallback completion) {
        return completion;
    }
}

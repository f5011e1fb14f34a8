package app.data;

/**
 * Suspension helpers for the callback-style continuations (continuation.SuspendCallback); a call
 * that has suspended returns L7.a_2.COROUTINE_SUSPENDED.
 */
public final class Continuations {
    private Continuations() {
    }

    /**
     * The continuation that resumption should go through. The app installs no dispatcher, so it
     * is the continuation itself and it resumes on the completing thread.
     */
    public static continuation.SuspendCallback intercepted(continuation.SuspendCallback completion) {
        // The completion is returned unchanged, so resuming it brings no thread switch.
        return completion;
    }
}

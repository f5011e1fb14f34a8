package cancellation;

import java.util.concurrent.CancellationException;

/**
 * A continuation resumed at most once. If it is resumed before getResult, getResult returns (or
 * throws) the outcome; otherwise getResult returns the suspend marker and the outcome goes on to
 * the delegate when it comes.
 */
public final class CancellableCallback implements continuation.SuspendCallback {
    public final int resumeMode;
    private final continuation.SuspendCallback delegate;
    private boolean cancellable;
    private boolean suspended;
    private boolean resumed;
    private Object value;
    private Throwable failure;

    public CancellableCallback(int resumeMode, continuation.SuspendCallback delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** From here on, cancel resumes the caller with a CancellationException. */
    public synchronized void initCancellability() {
        cancellable = true;
    }

    /**
     * Returns false before initCancellability; after it, cancel races with resume and the first
     * completion wins.
     */
    public boolean cancel(Throwable cause) {
        synchronized (this) {
            if (!cancellable) return false;
        }
        CancellationException error = new CancellationException("Continuation was cancelled");
        error.initCause(cause);
        return complete(null, error);
    }

    @Override
    public void resume(Object value) {
        complete(value, null);
    }

    @Override
    public void resumeWithException(Throwable failure) {
        complete(null, failure);
    }

    private boolean complete(Object value, Throwable failure) {
        synchronized (this) {
            // Only the first completion counts; any later one returns false and changes nothing.
            if (resumed) return false;
            resumed = true;
            this.value = value;
            this.failure = failure;
            // Not suspended yet: getResult returns or throws the outcome itself, so the delegate
            // is skipped.
            if (!suspended) return true;
        }
        // Runs outside the lock, so this monitor is not held during delegate code.
        if (failure != null) delegate.resumeWithException(failure);
        else delegate.resume(value);
        return true;
    }

    public synchronized Object getResult() {
        if (!resumed) {
            suspended = true;
            return L7.a_2.COROUTINE_SUSPENDED;
        }
        if (failure != null) throw sneaky(failure);
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

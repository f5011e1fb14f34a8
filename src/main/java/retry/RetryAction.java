package retry;

/** What to do after a load error: type 0 retry, 1 retry with the error count reset, 2 and 3 stop. */
public final class RetryAction {
    public final int type;
    public final long retryDelayMs;

    public RetryAction(int type, int kind, long retryDelayMs, boolean fatal) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }

    public boolean isRetry() {
        // Types 2 and 3, and any other value, are not retries.
        return type == 0 || type == 1;
    }
}

package retry;

/** What to do after a load error: type 0 retry, 1 retry with the error count reset, 2 and 3 stop. */
public final class RetryAction {
    public final int type;
    public final int kind;
    public final long retryDelayMs;
    public final boolean fatal;

    public RetryAction(int type, int kind, long retryDelayMs, boolean fatal) {
        this.type = type;
        this.kind = kind;
        this.retryDelayMs = retryDelayMs;
        this.fatal = fatal;
    }

    public boolean isRetry() {
        return type == 0 || type == 1;
    }
}

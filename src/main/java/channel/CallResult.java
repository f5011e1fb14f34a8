package channel;

/** The reply to one method call: a value or an error, sent once. */
public interface CallResult {
    void success(Object result);

    /**
     * Used in place of success for a call, not in addition to it.
     */
    void error(String code, String message, Object details);
}

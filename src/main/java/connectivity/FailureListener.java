package connectivity;

/** Takes a connection's result, and writes a remote call's request once connected. */
public interface FailureListener {
    void setCallback(results.ConnectResult result);

    /**
     * Both parameters are untyped; implementations must cast client and taskSource themselves.
     */
    void writeResult(Object client, Object taskSource);
}

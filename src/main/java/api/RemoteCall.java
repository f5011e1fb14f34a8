package api;

/** A call made on a connected client; result is the task completion to finish. */
public interface RemoteCall {
    /**
     * The call must finish the given result once it is done with the client.
     */
    void accept(Object client, Object result);
}

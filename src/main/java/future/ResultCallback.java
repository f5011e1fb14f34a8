/*
 * Receives a finished outcome: a value on success, a Throwable on failure.
 */
package future;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}

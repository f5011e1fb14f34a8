package errors;

/** Receives the errors of a location source. */
public interface ErrorListener {
    /**
     * error.name() is the code callers see; description() gives the text.
     */
    void onError(LocationError error);
}

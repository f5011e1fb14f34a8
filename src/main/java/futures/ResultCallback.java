package futures;

/** The same callback as future.ResultCallback. */
public interface ResultCallback extends future.ResultCallback {
}

package results;

/** The outcome of connecting to a service: status code 0 is success. */
public final class ConnectResult {
    public static final ConnectResult SUCCESS = new ConnectResult(0);

    public final int statusCode;

    public ConnectResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        // Any nonzero code, e.g. 8, is a failure.
        return statusCode == 0;
    }
}

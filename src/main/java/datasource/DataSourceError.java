package datasource;

import java.io.IOException;

/** A data source failure with its reason code. */
public class DataSourceError extends IOException {
    public final int reason;

    public DataSourceError(String message, int reason) {
        super(message);
        // Kept apart from the message so callers can branch on it.
        this.reason = reason;
    }
}

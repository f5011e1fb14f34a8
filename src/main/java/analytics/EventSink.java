package analytics;

import android.os.Bundle;

/** Takes analytics events. */
public interface EventSink {
    /**
     * One call per event, with its parameters packed in the bundle.
     */
    void logEvent(Bundle bundle);
}

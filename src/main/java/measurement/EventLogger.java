package measurement;

import android.os.Bundle;

/** Records analytics events under their origin. */
public interface EventLogger {
    void recordEvent(String origin, String name, Bundle params);
}

/*
 * Static helpers: an argument check that throws with a message, and warning and error logging
 * through android.util.Log under the caller's tag.
 */
package util;

import android.util.Log;

public final class Diagnostics {
    /** Throws IllegalArgumentException with message unless ok. */
    public static void checkParse(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

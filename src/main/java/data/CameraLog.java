/*
 * Writes camera messages to Android's Log. log and logWithCause write at debug level, and error
 * writes at error level, with the given cause attached.
 */
package data;

import android.util.Log;

/** Camera logging. */
public class CameraLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWithCause(String tag, String message, Throwable cause) {
        Log.d(tag, message, cause);
    }

    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}

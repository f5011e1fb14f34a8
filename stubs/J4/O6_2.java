// Stands in for the transport runtime's Logging helper.
package J4;

import android.util.Log;

public final class O6_2 {
    public static String c(String tag) {
        // Unlike the library, never truncated to 23 characters.
        return "TransportRuntime." + tag;
    }

    public static void a(String tag, String format, Object arg) {
        String fullTag = c(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) Log.d(fullTag, String.format(format, arg));
    }

    public static void b(String tag, String message, Throwable error) {
        String fullTag = c(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) Log.e(fullTag, message, error);
    }
}

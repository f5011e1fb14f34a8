// Stands in for media3 Assertions.checkArgument (e) and Log.w (n).
package i4;

import android.util.Log;

public final class a_2 {
    public static void e(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static void n(String tag, String message) {
        Log.w(tag, message);
    }
}

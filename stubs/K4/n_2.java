// Stands in for a Pigeon wrapError: an error reply list of exception, class name, cause and stack trace.
package K4;

import android.util.Log;
import java.util.ArrayList;

public final class n_2 {
    public static ArrayList a(Throwable error) {
        ArrayList reply = new ArrayList(3);
        // Every error takes this generic form; Pigeon's wrapError gives a FlutterError its code,
        // message and details.
        reply.add(error.toString());
        reply.add(error.getClass().getSimpleName());
        reply.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        return reply;
    }
}

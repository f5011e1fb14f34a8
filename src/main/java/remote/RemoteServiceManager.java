package remote;

import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

/**
 * Holds the binder of a bound service. The connection's callbacks hand the binder over, and take
 * it away, by tasks posted to the manager's handler.
 */
public class RemoteServiceManager {
    public final Logger logger;
    private final Handler handler;
    /**
     * Written only by tasks posted to the handler. It is null until the connection comes up and
     * again after RemoteTask kind 1 clears it.
     */
    public IBinder binder;

    public RemoteServiceManager(String tag, Handler handler) {
        this.logger = new Logger(tag);
        this.handler = handler;
    }

    public Handler handler() {
        return handler;
    }

    /** Logs String.format messages under the manager's tag. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String format, Object... args) {
            // args must match the format's specifiers, or String.format throws.
            Log.d(tag, String.format(format, args));
        }

        public void info(String format, Object... args) {
            Log.i(tag, String.format(format, args));
        }
    }
}

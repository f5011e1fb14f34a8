/*
 * Writes measurement messages to the platform log under the tag FA, with one channel per priority.
 */
package bridge;

import android.util.Log;

/** Measurement logging under the tag FA, one channel per level. */
public class Logger {
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(Object arg, String message) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }

    public final Channel error = new Channel(Log.ERROR);
    public final Channel verbose = new Channel(Log.VERBOSE);

    /**
     * This checks the platform's level for FA, but the channels print without consulting it.
     */
    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }
}

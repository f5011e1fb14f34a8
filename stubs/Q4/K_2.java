// Stands in for the measurement logger: error level j0, warning level m0; C wraps a loggable value.
package Q4;

import android.util.Log;

public class K_2 {
    public final Level j0 = new Level(Log.ERROR);
    public final Level m0 = new Level(Log.WARN);

    public static L C(String value) {
        return new L(value);
    }

    /** One log level: the message, then its arguments. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void a(Object a, Object b, Object c, String message) {
            log(message, a, b, c);
        }

        public void b(Object a, Object b, String message) {
            log(message, a, b);
        }

        public void c(Object a, String message) {
            log(message, a);
        }

        private void log(String message, Object... args) {
            StringBuilder line = new StringBuilder(message);
            for (Object arg : args) line.append(", ").append(arg);
            Log.println(priority, "FA", line.toString());
        }
    }
}

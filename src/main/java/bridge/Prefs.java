/*
 * Holds session state kept between events, most of it in atomics so threads can read and update it
 * without locks.
 */
package bridge;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Session state kept between events; a session expires after sessionTimeoutMs without activity. */
public class Prefs {
    public long sessionTimeoutMs = 1800000L;
    public final AtomicBoolean newSessionPending = new AtomicBoolean();
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> rolloutState = new AtomicReference<>();

    /**
     * The comparison is strict. With the default 1800000 ms and lastActiveTime 1000, time 1801000
     * is not expired but 1801001 is.
     */
    public boolean isSessionExpired(long timeMs) {
        return timeMs - lastActiveTime.get() > sessionTimeoutMs;
    }
}

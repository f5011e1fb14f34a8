package loadinfo;

import java.util.concurrent.atomic.AtomicLong;

import datasource.RequestSpec;

/** What a load event reports. */
public final class LoadEventInfo {
    /** Gives each load task its id. */
    public static final Object idCounter = new AtomicLong();

    public final long loadTaskId;
    public final RequestSpec dataSpec;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;

    public LoadEventInfo(long loadDurationMs) {
        this(-1, null, -9223372036854775807L, loadDurationMs);
    }

    public LoadEventInfo(long loadTaskId, RequestSpec dataSpec, long elapsedRealtimeMs) {
        this(loadTaskId, dataSpec, elapsedRealtimeMs, 0);
    }

    private LoadEventInfo(long loadTaskId, RequestSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs) {
        this.loadTaskId = loadTaskId;
        this.dataSpec = dataSpec;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
    }
}

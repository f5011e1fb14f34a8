package loadinfo;

import java.util.concurrent.atomic.AtomicLong;

import datasource.RequestSpec;

/** What a load event reports (only the request is read here). */
public final class LoadEventInfo {
    /** Gives each load task its id. */
    public static final Object idCounter = new AtomicLong();

    /**
     * Null when built from the duration alone; only the three-argument constructor sets it.
     */
    public final RequestSpec dataSpec;

    public LoadEventInfo(long loadDurationMs) {
        this.dataSpec = null;
    }

    public LoadEventInfo(long loadTaskId, RequestSpec dataSpec, long elapsedRealtimeMs) {
        this.dataSpec = dataSpec;
    }
}

package upstream;

import java.io.IOException;

import retry.RetryAction;

/** Hears how a load ended: loaded, canceled (released) or failed. */
public interface LoadCallback {
    void onManifestLoaded(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    /**
     * The returned RetryAction tells the caller whether and how to retry this loadable.
     */
    RetryAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}

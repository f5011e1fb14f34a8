/*
 * Ends a UTC timing load for a DashSource. On success it reports the load and gives the source an
 * offset: the server's epoch time minus elapsedRealtimeMs. Completion hands the loadable back to
 * the source, and any error is reported and never retried.
 */
package dash;

import java.io.IOException;

import loadinfo.LoadEventInfo;
import retry.RetryAction;
import upstream.LoadCallback;
import upstream.LoadController;
import upstream.Loadable;
import upstream.ParsingLoadable;

/** Ends a UTC timing load: the server time gives the source its clock offset; an error is not retried. */
public class UtcTimingCallback implements LoadCallback {
    private final DashSource source;

    public UtcTimingCallback(DashSource source) {
        this.source = source;
    }

    @Override
    public void onManifestLoaded(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ParsingLoadable timing = (ParsingLoadable) loadable;
        source.eventDispatcher.loadCompleted(new LoadEventInfo(loadDurationMs), timing.type);
        // The result must be a Long of epoch milliseconds, or this cast fails. For example,
        // 1,000,000 minus an elapsedRealtimeMs of 40,000 passes 960,000.
        source.onUtcTimestampResolved((Long) timing.result - elapsedRealtimeMs);
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        source.onLoadEnded((ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    public RetryAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        source.eventDispatcher.loadError(new LoadEventInfo(loadDurationMs), ((ParsingLoadable) loadable).type, error, true);
        source.onUtcTimingError(error);
        // No retry is made here; the failure goes to the source through onUtcTimingError instead.
        return LoadController.DONT_RETRY;
    }
}

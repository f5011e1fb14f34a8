package upstream;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

import retry.RetryAction;

/**
 * Runs loads one at a time on its looper and reports each end to the load's callback; a failed
 * load is retried after the delay its callback asks for.
 */
public final class LoadController {
    public static final RetryAction DONT_RETRY = new RetryAction(2, 3, -9223372036854775807L, false);

    private final Handler handler;

    public LoadController(Looper looper) {
        handler = new Handler(looper);
    }

    /** Queues the load; returns the start time (elapsed realtime ms). */
    public long startLoading(final Loadable loadable, final LoadCallback callback, final int minRetryCount) {
        final long startMs = SystemClock.elapsedRealtime();
        handler.post(new Runnable() {
            int errorCount;

            @Override
            public void run() {
                try {
                    loadable.load();
                } catch (IOException | RuntimeException e) {
                    long now = SystemClock.elapsedRealtime();
                    IOException error = e instanceof IOException ? (IOException) e : new UnexpectedLoadException(e);
                    RetryAction action = callback.onLoadError(loadable, now, now - startMs, error, ++errorCount);
                    if (action.isRetry()) {
                        handler.postDelayed(this, action.retryDelayMs);
                    }
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                callback.onManifestLoaded(loadable, now, now - startMs);
            }
        });
        return startMs;
    }
}

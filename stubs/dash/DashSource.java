package dash;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import datasource.SourceHandle;
import loadinfo.LoadEventInfo;
import manifest.DashManifest;
import upstream.LoadController;
import upstream.ParsingLoadable;
import util.Diagnostics;
import wrapper.TypedDelegate;

/**
 * Stand-in for a DASH media source: it loads the manifest through its loader with a TypedDelegate
 * as the callback, keeps the state that callback updates and records the load events it
 * dispatches. Building the timeline (processManifest) is only counted.
 */
public class DashSource {
    /** The minimum retry count per data type: 6 for progressive live (7), else 3. */
    public static final class ErrorPolicy {
        public int getMinimumLoadableRetryCount(int dataType) {
            return dataType == 7 ? 6 : 3;
        }
    }

    /** Records each dispatched load event as "started|completed|canceled|error TYPE[ canceled]". */
    public static final class Events {
        public final List<String> events = new ArrayList<>();

        public void loadStarted(LoadEventInfo info, int type, int trackType, Object format, int reason, Object data, long startMs, long endMs) {
            events.add("started " + type + " " + info.dataSpec.uri);
        }

        public void loadCompleted(LoadEventInfo info, int type) {
            events.add("completed " + type);
        }

        public void loadCanceled(LoadEventInfo info, int type) {
            events.add("canceled " + type);
        }

        public void loadError(LoadEventInfo info, int type, IOException error, boolean wasCanceled) {
            events.add("error " + type + (wasCanceled ? " canceled" : ""));
        }
    }

    public final Events eventDispatcher = new Events();
    public final ErrorPolicy loadErrorPolicy = new ErrorPolicy();
    public final Handler handler;
    public final LoadController loader;
    public final SourceHandle dataSource = new SourceHandle();
    public final ParsingLoadable.Parser manifestParser;
    public final Object manifestUriLock = new Object();
    public final Runnable refreshRunnable = this::startLoadingManifest;
    public Uri manifestUri;
    public DashManifest manifest;
    public boolean manifestDynamic = true;
    public IOException manifestFatalError;
    public long expiredManifestPublishTime = -9223372036854775807L;
    public long elapsedRealtimeOffset = -9223372036854775807L;
    public long manifestLoadStartTime;
    public long manifestLoadEndTime;
    public int staleManifestReloadAttempt;
    public int firstPeriodId;
    public int processCount;
    /** The NTP server the ntp timing scheme asks. */
    public String ntpHost = "time.android.com";
    public int ntpPort = 123;

    public DashSource(Uri manifestUri, ParsingLoadable.Parser manifestParser, Looper looper) {
        this.manifestUri = manifestUri;
        this.manifestParser = manifestParser;
        handler = new Handler(looper);
        loader = new LoadController(looper);
    }

    public void startLoadingManifest() {
        handler.removeCallbacks(refreshRunnable);
        // Nothing checks for a fatal error or a load in progress in this stub; DashMediaSource
        // returns early on the first and marks a reload pending on the second.
        Uri uri;
        synchronized (manifestUriLock) {
            uri = manifestUri;
        }
        ParsingLoadable loadable = new ParsingLoadable(dataSource, uri, 4, manifestParser);
        long startMs = loader.startLoading(loadable, new TypedDelegate(0, this), loadErrorPolicy.getMinimumLoadableRetryCount(4));
        eventDispatcher.loadStarted(new LoadEventInfo(loadable.loadTaskId, loadable.dataSpec, startMs), 4, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    /** Builds the timeline from the manifest (only counted here). */
    public void processManifest(boolean scheduleRefresh) {
        processCount++;
    }

    /** Asks the NTP server for the time through the loader (one SNTP exchange). */
    public void loadNtpTimestamp() {
        // Queries the server on every call; media3's SntpClient asks once and then reuses the
        // offset it got.
        SntpLoad sntp = new SntpLoad(this);
        loader.startLoading(sntp, sntp, 1);
    }

    public void onUtcTimestampResolved(long offsetMs) {
        elapsedRealtimeOffset = offsetMs;
        processManifest(true);
    }

    public void onUtcTimingError(IOException error) {
        Diagnostics.logError("DashMediaSource", "Failed to resolve time offset.", error);
        processManifest(true);
    }

    public void onLoadEnded(ParsingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        eventDispatcher.loadCanceled(new LoadEventInfo(loadDurationMs), loadable.type);
    }
}

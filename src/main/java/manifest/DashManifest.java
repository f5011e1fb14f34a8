package manifest;

import android.net.Uri;

import java.util.List;

import app.bridge.TaggedHandler;

/** A DASH manifest: its periods, whether it is dynamic (live), and its UTC timing (scheme primary, value secondary). */
public class DashManifest {
    public static final class Period {
        public final long startMs;

        public Period(long startMs) {
            this.startMs = startMs;
        }
    }

    public final List<Period> periods;
    /**
     * True for a live manifest.
     */
    public final boolean dynamic;
    public final long publishTimeMs;
    public final Uri location;
    public final TaggedHandler utcTiming;

    public DashManifest(List<Period> periods, boolean dynamic, long publishTimeMs, Uri location, TaggedHandler utcTiming) {
        this.periods = periods;
        this.dynamic = dynamic;
        this.publishTimeMs = publishTimeMs;
        this.location = location;
        this.utcTiming = utcTiming;
    }

    /**
     * The index must be in 0 to periods.size() - 1; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public Period getPeriod(int index) {
        return periods.get(index);
    }
}

/*
 * Serves a parsed subtitle's cues by time. The constructor copies each part's start time into
 * times, and the CueSource lookups read that array, which they take to be in ascending order.
 * cuesAt returns the cues of the last part starting at or before the time.
 */
package subtitle;

import java.util.Collections;
import java.util.List;

import common.SearchUtil;

/** A parsed subtitle: each TimedCues is shown from its start time (unset counts as 0). */
public class ParsedSubtitle implements CueSource {
    public final List<TimedCues> parts;
    private final long[] times;

    public ParsedSubtitle(List<TimedCues> parts) {
        this.parts = parts;
        times = new long[parts.size()];
        for (int i = 0; i < times.length; i++) {
            long start = parts.get(i).startTimeUs;
            // An unset start, Long.MIN_VALUE + 1, counts as time 0.
            times[i] = start == -9223372036854775807L ? 0 : start;
        }
    }

    @Override
    public int nextEventIndex(long time) {
        int index = SearchUtil.binarySearchCeil(times, time, false);
        return index < times.length ? index : -1;
    }

    @Override
    public long eventTime(int index) {
        return times[index];
    }

    @Override
    public List cuesAt(long time) {
        // Scans from the end so the latest start wins: with parts at 0 and 5000, time 3000 gives
        // part 0, and any time before the first start gives an empty list.
        for (int i = times.length - 1; i >= 0; i--) {
            if (times[i] <= time) {
                return parts.get(i).cues;
            }
        }
        return Collections.emptyList();
    }

    @Override
    public int eventCount() {
        return times.length;
    }
}

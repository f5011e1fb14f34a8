package subtitle;

import java.util.List;

/** Cues with their start time and duration (microseconds; -9223372036854775807 means unset). */
public final class TimedCues {
    public final List cues;
    /**
     * Kept unset here; ParsedSubtitle treats unset as 0 only when it builds its times.
     */
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}

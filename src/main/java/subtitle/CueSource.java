package subtitle;

import java.util.List;

/** Timed cues: the sorted times at which the shown cues change, and the cues shown at a time. */
public interface CueSource {
    /** The index of the first event time after time, or -1 when there is none. */
    int nextEventIndex(long time);

    /**
     * Valid indexes run from 0 to eventCount() - 1, in ascending time order.
     */
    long eventTime(int index);

    List cuesAt(long time);

    int eventCount();
}

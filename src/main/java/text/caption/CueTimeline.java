/*
 * Holds a fixed list of timed entries, CueEntry items for kind 0 and CaptionEntry items for kind
 * 1, and answers timeline queries over them. The constructor stores each entry's start and end
 * time in paired slots of cueTimes and keeps a sorted copy of all those times as the event list.
 * nextEventIndex, eventTime and eventCount all read that sorted array, so every start and every
 * end is one event. cuesAt scans the paired times for entries active at a given time. Entries with
 * a set line are returned as they are, and entries without one get generated negative line
 * numbers.
 */
package text.caption;

import common.SearchUtil;

import support.SearchHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements subtitle.CueSource, captions.CueProvider {
    public final int kind;
    /**
     * An unmodifiable copy, so later changes to the caller's list do not reach it. Entry n here
     * matches slots 2n and 2n+1 in cueTimes.
     */
    public final List cues;
    /**
     * Entry n has its start at slot 2n and its end at slot 2n+1. For example, entries [0,5) and
     * [3,8) give {0,5,3,8}.
     */
    public final long[] cueTimes;
    /**
     * Despite the name, this holds every start and end time in ascending order, duplicates kept;
     * the example above gives {0,3,5,8}.
     */
    public final long[] sortedEndTimes;

    public CueTimeline(int kind, ArrayList entries) {
        this.kind = kind;
        switch (kind) {
            // Kind 1 casts each entry to CaptionEntry and every other kind casts to CueEntry, so
            // the list's element type must match the kind.
            case 1:
                this.cues = Collections.unmodifiableList(new ArrayList(entries));
                this.cueTimes = new long[entries.size() * 2];
                for (int n = 0; n < entries.size(); n++) {
                    captiondata.CaptionEntry entry = (captiondata.CaptionEntry) entries.get(n);
                    int slot = n * 2;
                    long[] times = this.cueTimes;
                    times[slot] = entry.startTime;
                    times[slot + 1] = entry.endTime;
                }
                long[] allTimes = this.cueTimes;
                // Sorting a copy leaves cueTimes in entry order, which cuesAt depends on to pair
                // each start with its end.
                long[] sortedCopy = Arrays.copyOf(allTimes, allTimes.length);
                this.sortedEndTimes = sortedCopy;
                Arrays.sort(sortedCopy);
                return;
            default:
                this.cues = Collections.unmodifiableList(new ArrayList(entries));
                this.cueTimes = new long[entries.size() * 2];
                for (int n = 0; n < entries.size(); n++) {
                    CueEntry entry = (CueEntry) entries.get(n);
                    int slot = n * 2;
                    long[] times = this.cueTimes;
                    times[slot] = entry.startTime;
                    times[slot + 1] = entry.endTime;
                }
                long[] allCueTimes = this.cueTimes;
                long[] sortedCueTimes = Arrays.copyOf(allCueTimes, allCueTimes.length);
                this.sortedEndTimes = sortedCueTimes;
                Arrays.sort(sortedCueTimes);
                return;
        }
    }

    @Override // subtitle.CueSource
    public final int nextEventIndex(long time) {
        switch (this.kind) {
            case 0:
                long[] times = this.sortedEndTimes;
                // The ceiling search returns an index into the sorted times. An index past the end
                // means no event is left, which is reported as -1.
                int index = SearchUtil.binarySearchCeil(times, time, false);
                if (index >= times.length) {
                    return -1;
                }
                return index;
            default:
                long[] sortedTimes = this.sortedEndTimes;
                int found = SearchHelper.binarySearchCeil(sortedTimes, time, false);
                if (found >= sortedTimes.length) {
                    return -1;
                }
                return found;
        }
    }

    @Override // subtitle.CueSource
    public final long eventTime(int index) {
        switch (this.kind) {
            case 0:
                // The index must lie in [0, eventCount()); these checks reject anything else.
                common.Checks.checkArgument(index >= 0);
                long[] times = this.sortedEndTimes;
                common.Checks.checkArgument(index < times.length);
                return times[index];
            default:
                support.Guards.checkArgument(index >= 0);
                long[] sortedTimes = this.sortedEndTimes;
                support.Guards.checkArgument(index < sortedTimes.length);
                return sortedTimes[index];
        }
    }

    @Override // subtitle.CueSource
    public final List cuesAt(long time) {
        switch (this.kind) {
            case 0:
                ArrayList active = new ArrayList();
                ArrayList unsetLine = new ArrayList();
                for (int n = 0; n < this.cues.size(); n++) {
                    long[] times = this.cueTimes;
                    int slot = n * 2;
                    // An entry is active when start <= time < end, so with [0,5) it is active at
                    // time 4 but not at time 5.
                    if (times[slot] <= time && time < times[slot + 1]) {
                        CueEntry entry = (CueEntry) this.cues.get(n);
                        cuemodel.TextCue cue = entry.cue;
                        // A line equal to -Float.MAX_VALUE counts as unset. Such cues are held
                        // back so they can be given line numbers below.
                        if (cue.line == -3.4028235E38f) {
                            unsetLine.add(entry);
                        } else {
                            active.add(cue);
                        }
                    }
                }
                // The comparator sorts the unset-line cues first, and that order decides which cue
                // gets -1, which gets -2, and so on.
                Collections.sort(unsetLine, new compare.SelectorComparator(3));
                // cues without a set line get consecutive negative line numbers in sorted order
                for (int n = 0; n < unsetLine.size(); n++) {
                    cuemodel.TextCue source = ((CueEntry) unsetLine.get(n)).cue;
                    float line = -1 - n;
                    // The copy takes line -1 - n, so three unset cues get -1, -2 and -3. The
                    // argument after the line is fixed at 1, and every other field is copied from
                    // the source cue.
                    active.add(new cuemodel.TextCue(source.text, source.alignment, source.multiRowAlignment, source.bitmap, line, 1, source.lineAnchor, source.position, source.positionAnchor, source.textSizeType, source.textSize, source.size, source.bitmapHeight, source.windowColorSet, source.windowColor, source.verticalType, source.shearDegrees));
                }
                // Cues with a set line come first, in entry order, followed by the renumbered
                // ones.
                return active;
            default:
                ArrayList activeCaptions = new ArrayList();
                ArrayList unsetLineCaptions = new ArrayList();
                for (int n = 0; n < this.cues.size(); n++) {
                    long[] times = this.cueTimes;
                    int slot = n * 2;
                    if (times[slot] <= time && time < times[slot + 1]) {
                        captiondata.CaptionEntry entry = (captiondata.CaptionEntry) this.cues.get(n);
                        captions.CaptionCue caption = entry.cue;
                        if (caption.line == -3.4028235E38f) {
                            unsetLineCaptions.add(entry);
                        } else {
                            activeCaptions.add(caption);
                        }
                    }
                }
                // The same renumbering as kind 0, except that the caption comparator is built with
                // selector 20.
                Collections.sort(unsetLineCaptions, new compare.SelectorComparator(20));
                // captions without a set line get consecutive negative line numbers in sorted order
                for (int n = 0; n < unsetLineCaptions.size(); n++) {
                    captions.CaptionCue caption = ((captiondata.CaptionEntry) unsetLineCaptions.get(n)).cue;
                    // The line is passed as -1 - n and the next argument as 1; the other fields
                    // are taken unchanged from the source caption.
                    activeCaptions.add(new captions.CaptionCue(caption.text, caption.alignment, caption.multiRowAlignment, caption.bitmap, -1 - n, 1, caption.lineAnchor, caption.position, caption.positionAnchor, caption.textSizeType, caption.textSize, caption.size, caption.bitmapHeight, caption.windowColorSet, caption.windowColor, caption.verticalType, caption.shearDegrees));
                }
                return activeCaptions;
        }
    }

    @Override // subtitle.CueSource
    public final int eventCount() {
        switch (this.kind) {
            case 0:
                // Starts and ends are counted together, so the result is twice the number of
                // entries, and 0 when there are none.
                return this.sortedEndTimes.length;
            default:
                return this.sortedEndTimes.length;
        }
    }
}

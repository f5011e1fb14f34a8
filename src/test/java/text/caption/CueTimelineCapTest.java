/*
 * Checks that CueTimeline turns timed entries, CueEntry or CaptionEntry alike, into sorted start
 * and end event times and answers which cues are showing at a time. A cue with a set line is
 * returned as the same object, while cues with an unset line come back as copies on lines -1, -2
 * and so on, in order of start time. A cue stops showing at its end time, and an event index
 * outside the list throws IllegalArgumentException.
 */
package text.caption;

import static org.junit.Assert.*;

import captiondata.CaptionEntry;
import captions.CaptionCue;
import cuemodel.TextCue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CueTimelineCapTest {
    /**
     * Passed as a cue's line to mean that no line is set.
     */
    private static final float UNSET = -Float.MAX_VALUE;

    private static CaptionCue cue(String text, float line) {
        return new CaptionCue(text, null, null, null, line, 0, 0, 0.5f, 1, 1, 12f, 0.8f, 0f, false, 0, 2, 0f);
    }

    private static String describe(List cues) {
        StringBuilder out = new StringBuilder();
        for (Object o : cues) {
            TextCue c = (TextCue) o;
            out.append(c.text).append('@').append(c.line).append('/').append(c.lineType).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void cueEntriesGiveEventsAndActiveCues() {
        TextCue fixed = cue("a", 0.25f);
        ArrayList entries = new ArrayList(Arrays.asList(
                new CueEntry(fixed, 0, 5), new CueEntry(cue("b", UNSET), 2, 3), new CueEntry(cue("c", UNSET), 1, 4)));
        CueTimeline timeline = new CueTimeline(0, entries);
        assertEquals(6, timeline.eventCount());
        assertEquals(3, timeline.eventTime(3));
        assertEquals(0, timeline.nextEventIndex(-1));
        assertEquals(3, timeline.nextEventIndex(2));
        assertEquals(-1, timeline.nextEventIndex(5));
        List active = timeline.cuesAt(2);
        assertSame(fixed, active.get(0));
        assertEquals("a@0.25/0 c@-1.0/1 b@-2.0/1", describe(active));
        assertEquals(0.8f, ((TextCue) active.get(1)).size, 0f);
        assertEquals("a@0.25/0 c@-1.0/1", describe(timeline.cuesAt(3)));
        assertTrue(timeline.cuesAt(5).isEmpty());
        try {
            timeline.eventTime(6);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void captionEntriesTakeTheSameRules() {
        ArrayList entries = new ArrayList(Arrays.asList(
                new CaptionEntry(cue("late", UNSET), 5, 20), new CaptionEntry(cue("early", UNSET), 0, 10)));
        CueTimeline timeline = new CueTimeline(1, entries);
        // Clearing the list afterwards does not change the timeline's four events, 0, 5, 10 and
        // 20.
        entries.clear();
        assertEquals(4, timeline.eventCount());
        assertEquals(2, timeline.nextEventIndex(5));
        assertEquals(-1, timeline.nextEventIndex(20));
        assertEquals("early@-1.0/1 late@-2.0/1", describe(timeline.cuesAt(9)));
        assertEquals("late@-1.0/1", describe(timeline.cuesAt(10)));
        for (int bad : new int[] {-1, 4}) {
            try {
                timeline.eventTime(bad);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}

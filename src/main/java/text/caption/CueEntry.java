package text.caption;

/**
 * A cue with the time span it shows in: from startTime up to, not including, endTime.
 * captiondata.CaptionEntry is the same entry holding a captions.CaptionCue.
 */
public class CueEntry<C extends cuemodel.TextCue> {
    public final C cue;
    /**
     * endTime is exclusive, so an entry whose start equals its end never shows.
     */
    public final long startTime;
    public final long endTime;

    public CueEntry(C cue, long startTime, long endTime) {
        this.cue = cue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

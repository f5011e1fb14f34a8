package captiondata;

/** A text.caption.CueEntry whose cue is a captions.CaptionCue. */
public class CaptionEntry extends text.caption.CueEntry<captions.CaptionCue> {
    /**
     * Times go to CueEntry unchanged; SelectorComparator kind 20 orders by startTime.
     */
    public CaptionEntry(captions.CaptionCue cue, long startTime, long endTime) {
        super(cue, startTime, endTime);
    }
}

package compare;

import java.util.Comparator;

/**
 * A comparator picked by kind. Kinds 3 (cue entries) and 20 (caption entries) order
 * text.caption.CueEntry values by start time.
 */
public final class SelectorComparator implements Comparator {
    private final int kind;

    public SelectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 3:
            case 20:
                // Long.compare avoids the overflow a subtraction of times could give; equal starts
                // compare as 0.
                return Long.compare(((text.caption.CueEntry) a).startTime, ((text.caption.CueEntry) b).startTime);
            default:
                // Any other kind fails at the first comparison, not at construction.
                throw new IllegalStateException("kind " + kind);
        }
    }
}

package selection;

import java.util.ArrayList;
import java.util.List;

/** The selected indexes, at most limit of them: selecting one more drops the oldest. */
public final class SelectionTracker {
    public final int limit;
    public final List<Integer> selected = new ArrayList<>();

    public SelectionTracker(int limit) {
        this.limit = limit;
    }

    public void select(int index) {
        // Boxed so that remove drops the value, not the element at that position. Selecting again
        // moves the index to the newest end.
        selected.remove(Integer.valueOf(index));
        selected.add(index);
        if (selected.size() > limit) {
            // With limit 2, selecting 1, 2 and then 3 leaves [2, 3].
            selected.remove(0);
        }
    }
}

package holder;

import androidx.camera.core.impl.c_2;

/** Visits config options; returning false stops the search. */
public interface OptionFilter {
    /**
     * Returning true lets the search go on to the next option.
     */
    boolean onOptionMatched(c_2 option);
}

package modes;

import android.content.Context;
import android.view.MenuInflater;

/**
 * The menu inflater that an action mode hands out, bound to the mode's context.
 */
public class ModeMenuInflater extends MenuInflater {
    /**
     * Inflates with the given context, so that context's theme styles the items.
     */
    public ModeMenuInflater(Context context) {
        super(context);
    }
}

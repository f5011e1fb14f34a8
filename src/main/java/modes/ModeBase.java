package modes;

import android.view.MenuInflater;
import android.view.View;

/**
 * An action mode: a temporary bar with its own title, custom view and menu, ended by finish.
 */
public abstract class ModeBase extends n.b_2 {
    /** Whether the title may be dropped for space, as last asked by setTitleOptional. */
    public boolean titleOptionalHint;

    /**
     * Ends the mode and removes its bar.
     */
    public abstract void finish();

    public abstract View getCustomView();

    public abstract menus.MenuModel getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    /**
     * Whether the title may be dropped when space is short.
     */
    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptional(boolean titleOptional);
}

// Stands in for appcompat's ActionBarOverlayLayout: the decor layout that may hide the action bar as content scrolls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public boolean hideOnContentScroll;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    public void setHideOnContentScrollEnabled(boolean enabled) {
        // Turning this off does not reset the bar's hide offset in this stub, unlike appcompat.
        hideOnContentScroll = enabled;
    }
}

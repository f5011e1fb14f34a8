// Stands in for appcompat's Toolbar (aar-only): its menu view, menu host, item listener and menu callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    /** The menu view. */
    public final ActionMenuView h0;
    /** The menu contributors. */
    public final androidx.core.view.MenuHostHelper N0 = new androidx.core.view.MenuHostHelper();
    /** Hears item clicks that no contributor took. */
    public widget.ToolbarItemListener P0;
    /** Hears the menu's mode changes. */
    public relays.MenuCallbackRelay V0;

    public Toolbar(Context context) {
        super(context);
        // This stub makes the menu view at once; appcompat's Toolbar makes it only when first
        // needed.
        h0 = new ActionMenuView(context);
        h0.H0 = new bindings.ToolbarLink(this);
        addView(h0);
    }
}

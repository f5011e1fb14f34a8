// Stands in for appcompat's ActionMenuView (aar-only): the view of a toolbar's menu, with its presenter and listeners.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    /** The presenter that shows the overflow. */
    public widget.MenuPresenter A0;
    /** Hears the menu's mode changes. */
    public menus.MenuCallback C0;
    /** Hears item clicks. */
    public widget.ItemClickListener H0;

    public ActionMenuView(Context context) {
        super(context);
    }
}

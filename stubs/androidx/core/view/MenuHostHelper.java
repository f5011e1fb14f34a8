// Stands in for androidx's MenuHostHelper: the contributors (b) of a host's menu.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<contrib.MenuContributor> b = new CopyOnWriteArrayList<>();

    /** Whether a contributor took the selected item. */
    public boolean a() {
        for (contrib.MenuContributor contributor : b) {
            if (contributor.onMenuItemSelected()) {
                return true;
            }
        }
        return false;
    }
}

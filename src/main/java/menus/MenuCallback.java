package menus;

import android.view.MenuItem;

/**
 * Told by a menu model when one of its items is selected or its presentation mode changes.
 */
public interface MenuCallback {
    /**
     * Return true when the selection was handled.
     */
    boolean onItemSelected(MenuModel menuModel, MenuItem menuItem);

    void onMenuModeChange(MenuModel menuModel);
}

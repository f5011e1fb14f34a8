package widget;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import menus.MenuModel;

/**
 * Shows a menu model's items in an overflow popup anchored to a view. Selections in the popup go
 * back through the model, so they reach the model's callback.
 */
public class MenuPresenter {
    public final View anchor;
    public final MenuModel menu;
    public PopupMenu overflow;

    public MenuPresenter(View anchor, MenuModel menu) {
        this.anchor = anchor;
        this.menu = menu;
        // Sets the back-reference on the model; a presenter created later for the same model
        // replaces this one.
        menu.presenter = this;
    }

    /** Opens the overflow; false when it is open already or the menu has no items. */
    public boolean showOverflow() {
        if (overflow != null || menu.items.isEmpty()) {
            return false;
        }
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        // Each popup item's order is its model index (see updateMenuView), so getOrder maps a
        // click back to the model item.
        popup.setOnMenuItemClickListener(item -> menu.performItemAction(menu.items.get(item.getOrder())));
        // A dismissal by the user also clears overflow, so showOverflow can open the popup again.
        popup.setOnDismissListener(p -> overflow = null);
        // Set before updateMenuView, which fills only an open overflow.
        overflow = popup;
        updateMenuView();
        popup.show();
        return true;
    }

    public boolean isOverflowShowing() {
        return overflow != null;
    }

    public void hideOverflow() {
        if (overflow != null) {
            overflow.dismiss();
            // Cleared here as well as in the dismiss listener, so overflow is null as soon as this
            // returns.
            overflow = null;
        }
    }

    /** Refills an open overflow from the model's items; an emptied menu closes it. */
    public void updateMenuView() {
        if (overflow == null) {
            return;
        }
        if (menu.items.isEmpty()) {
            hideOverflow();
            return;
        }
        // Cleared and refilled each time, so the popup follows the model's current items and
        // order.
        overflow.getMenu().clear();
        for (int i = 0; i < menu.items.size(); i++) {
            MenuItem item = menu.items.get(i);
            overflow.getMenu().add(0, item.getItemId(), i, item.getTitle());
        }
    }
}

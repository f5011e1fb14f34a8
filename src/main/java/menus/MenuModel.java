package menus;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * A menu's items, with the callback that hears selections and the presenter that shows them.
 * Changes made while updates are suspended reach the presenter once, when updates resume.
 */
public class MenuModel extends o.m_2 {
    public final ArrayList<MenuItem> items = new ArrayList<>();
    /** The show-as-action flag given to items that set none (MenuItem.SHOW_AS_ACTION_*). */
    public int showAsAction;
    public MenuCallback callback;
    public widget.MenuPresenter presenter;
    private boolean suspended;
    private boolean changedWhileSuspended;

    public MenuModel(Context context) {
    }

    public void add(MenuItem item) {
        // Applied on every add, before the item joins the list.
        item.setShowAsAction(showAsAction);
        items.add(item);
        onItemsChanged();
    }

    public void onItemsChanged() {
        // While suspended, a change only sets the flag; the presenter is told once, on resume.
        if (suspended) {
            changedWhileSuspended = true;
        } else if (presenter != null) {
            presenter.updateMenuView();
        }
    }

    public void suspendUpdates() {
        // Suspensions do not nest: a second suspend keeps the pending flag, and one resume ends
        // them all.
        if (!suspended) {
            suspended = true;
            changedWhileSuspended = false;
        }
    }

    public void resumeUpdates() {
        // Cleared first, so the call below reaches the presenter instead of just setting the flag
        // again.
        suspended = false;
        if (changedWhileSuspended) {
            changedWhileSuspended = false;
            onItemsChanged();
        }
    }

    /** A click on one of the items: the callback decides whether it was handled. */
    public boolean performItemAction(MenuItem item) {
        return callback != null && callback.onItemSelected(this, item);
    }

    /** The way the menu is shown changed (e.g. a keyboard came or went). */
    public void changeMenuMode() {
        if (callback != null) {
            callback.onMenuModeChange(this);
        }
    }
}

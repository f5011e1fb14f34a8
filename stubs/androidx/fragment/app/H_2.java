// Stands in for androidx FragmentManager's menu provider: its manager a prepares the fragments' menus and takes their items.
package androidx.fragment.app;

public class H_2 implements contrib.MenuContributor {
    public final P_2 a;

    public H_2(P_2 a) {
        this.a = a;
    }

    /** A fragment with an options menu takes the selected item. */
    @Override
    public boolean onMenuItemSelected() {
        // Only reads a flag here; FragmentManager asks the fragments' onOptionsItemSelected.
        return a.hasOptionsMenu;
    }
}

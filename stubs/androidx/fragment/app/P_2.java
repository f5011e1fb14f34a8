// Stands in for androidx FragmentManager: host v, parent fragment x_3, and the lifecycle callbacks dispatcher n it makes.
package androidx.fragment.app;

public class P_2 {
    public final app.bridge.TaggedHandler n = new app.bridge.TaggedHandler(this);
    public final A_2.C v;
    public final v_2 x_3;

    /** Whether a fragment shows an options menu, and how often the menus were prepared (t()). */
    public boolean hasOptionsMenu;
    public int menuPrepares;

    public P_2(A_2.C host, v_2 parent) {
        this.v = host;
        this.x_3 = parent;
    }

    /** Adds a fragment: this becomes its manager, and it gets a child manager of its own. */
    public void a(v_2 fragment) {
        fragment.m = this;
        fragment.h = new P_2(v, fragment);
    }

    /** Prepares the fragments' options menus again (dispatchPrepareOptionsMenu). */
    public void t() {
        // Only counts in this stub; FragmentManager runs the fragments' onPrepareOptionsMenu.
        menuPrepares++;
    }
}

// Stands in for androidx Fragment: the manager holding it (e()) and its child manager h.
package androidx.fragment.app;

public class v_2 {
    P_2 m;
    public P_2 h;

    public P_2 e() {
        if (m == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return m;
    }
}

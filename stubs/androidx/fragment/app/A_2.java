// Stands in for androidx FragmentActivity: its host callbacks b (whose Y is the activity) and fragment manager a.
package androidx.fragment.app;

public class A_2 {
    public final C b = new C();
    public final P_2 a = new P_2(b, null);

    /** The activity's host callbacks (FragmentHostCallback). */
    public final class C {
        public final A_2 Y = A_2.this;
    }
}

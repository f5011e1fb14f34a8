// Stands in for androidx ViewCompat's animators: a(view) gives the view's one animator, kept in map a.
package f0;

import android.view.View;
import java.util.WeakHashMap;

public final class P_2 {
    public static WeakHashMap a;

    public static X_2 a(View view) {
        if (a == null) a = new WeakHashMap();
        X_2 animator = (X_2) a.get(view);
        if (animator == null) {
            animator = new X_2(view);
            a.put(view, animator);
        }
        return animator;
    }
}

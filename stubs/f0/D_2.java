// Stands in for androidx ViewCompat.requestApplyInsets.
package f0;

import android.view.View;

public final class D_2 {
    public static void c(View view) {
        // A null view is ignored in this stub; ViewCompat.requestApplyInsets throws on it.
        if (view != null) view.requestApplyInsets();
    }
}

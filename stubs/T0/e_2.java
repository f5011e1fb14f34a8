// Stands in for Firebase's component container: the app context X.
package T0;

import android.content.Context;

public class e_2 {
    public final Context X;

    public e_2(Context context) {
        this.X = context;
    }
}

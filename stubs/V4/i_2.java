// Stands in for the component the factory builds from a context and a lazily made dependency.
package V4;

import android.content.Context;

public class i_2 {
    public final Context a;
    public final a5.h_2 b;

    public i_2(Context a, a5.h_2 b) {
        this.a = a;
        this.b = b;
    }
}

// Stands in for a library pair holder: Y (a context, a handler) and Z (its companion, e.g. a message channel).
package com.google.android.gms.internal.measurement;

public class U1_2 {
    public final Object Y;
    public final Object Z;

    public U1_2(Object y, Object z) {
        this.Y = y;
        this.Z = z;
    }
}

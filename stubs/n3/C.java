// Stands in for media3 Format: id X, language Z, selection flags h0, mime p0, init data r0, accessibility channel H0.
package n3;

import java.util.List;

public final class C {
    public final String X;
    public final String Z;
    public final int h0;
    public final String p0;
    public final List r0;
    public final int H0;

    public C(B_2 b) {
        X = b.a;
        Z = b.c;
        h0 = b.d;
        p0 = b.k;
        r0 = b.m;
        H0 = b.C;
    }
}

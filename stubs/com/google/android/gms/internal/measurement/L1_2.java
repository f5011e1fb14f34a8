// Stands in for the shared Gservices cache a, with its prefixes and reader.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class L1_2 {
    public static final M0.h_2 a = new M0.h_2();

    static {
        a.b = new AtomicBoolean();
        a.d = new HashMap<>();
        a.e = new HashMap<>();
        a.f = new HashMap<>();
        a.g = new HashMap<>();
        a.i = new String[] {"measurement."};
        a.j = new v2_2(1);
    }
}

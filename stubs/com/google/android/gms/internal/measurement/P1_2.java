// Stands in for the Gservices query failure.
package com.google.android.gms.internal.measurement;

public class P1_2 extends Exception {
    public P1_2(String message) {
        super(message);
    }
}

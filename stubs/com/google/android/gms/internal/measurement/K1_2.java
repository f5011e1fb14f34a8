// Stands in for the Gservices provider's content URI.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class K1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
}

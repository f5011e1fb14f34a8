// Stands in for the Gservices reader: d queries one key, e all keys under the prefixes.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.HashMap;

public class v2_2 {
    private static final Uri PREFIX = Uri.withAppendedPath(K1_2.a, "prefix");

    public v2_2(int kind) {
    }

    public static String d(ContentResolver resolver, String key) throws P1_2 {
        try (Cursor cursor = query(resolver, K1_2.a, new String[] {key})) {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        }
    }

    public static HashMap e(ContentResolver resolver, String[] prefixes, v2_2 options) throws P1_2 {
        HashMap values = new HashMap();
        try (Cursor cursor = query(resolver, PREFIX, prefixes)) {
            while (cursor.moveToNext()) values.put(cursor.getString(0), cursor.getString(1));
        }
        return values;
    }

    private static Cursor query(ContentResolver resolver, Uri uri, String[] args) throws P1_2 {
        Cursor cursor = resolver.query(uri, null, null, args, null);
        if (cursor == null) throw new P1_2("ContentProvider query failed");
        return cursor;
    }
}

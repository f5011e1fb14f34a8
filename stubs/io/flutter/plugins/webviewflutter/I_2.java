// Stands in for a bundled function class; kind 6 reads the transport contexts that have stored events.
package io.flutter.plugins.webviewflutter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.function.Function;

public final class I_2 implements Function {
    /**
     * kind is ignored: every instance runs the kind-6 query.
     */
    public I_2(int kind) {
    }

    @Override
    public Object apply(Object db) {
        Cursor cursor = ((SQLiteDatabase) db).rawQuery(
                "SELECT DISTINCT t.backend_name FROM transport_contexts AS t, events AS e"
                        + " WHERE e.context_id = t._id", new String[0]);
        ArrayList<c3.j_2> contexts = new ArrayList<>();
        try {
            while (cursor.moveToNext()) contexts.add(new c3.j_2(cursor.getString(0)));
        } finally {
            cursor.close();
        }
        return contexts;
    }
}

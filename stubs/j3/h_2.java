// Stands in for the transport runtime's SQLiteEventStore: events, dropped-event counts and metrics state in SQLite.
package j3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import java.util.function.Function;

public final class h_2 implements c_2, d_2 {
    public final Clock Y;
    public final Config h0;
    private final f3.a_2 schema;

    public h_2(Context context, Clock clock, Config config) {
        schema = new f3.a_2(context);
        Y = clock;
        h0 = config;
    }

    public interface Clock {
        long i();
    }

    /** EventStoreConfig: d is the age (ms) past which events are cleaned up. */
    public static final class Config {
        public final long d;

        public Config(long eventCleanUpAge) {
            d = eventCleanUpAge;
        }
    }

    public SQLiteDatabase a() {
        return schema.getWritableDatabase();
    }

    /** inTransaction */
    public Object g(Function work) {
        SQLiteDatabase db = a();
        // Begins once, where SQLiteEventStore retries while the database is locked, up to a
        // timeout.
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** tryWithCursor */
    public Object r(Cursor cursor, Function read) {
        try {
            return read.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** recordLogEventDropped: adds count to the log source's row for the reason, creating it if absent. */
    public void l(long count, f3.c_2 reason, String logSource) {
        g(db -> {
            try (SQLiteStatement update = ((SQLiteDatabase) db).compileStatement("UPDATE log_event_dropped"
                    + " SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?")) {
                update.bindLong(1, count);
                update.bindString(2, logSource);
                update.bindLong(3, reason.ordinal());
                if (update.executeUpdateDelete() == 0) {
                    ((SQLiteDatabase) db).execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)",
                            new Object[] {logSource, reason.ordinal(), count});
                }
            }
            return null;
        });
    }
}

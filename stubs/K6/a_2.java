// Stands in for a bundled function class; kind 7 turns log_event_dropped rows into client metrics.
package K6;

import android.database.Cursor;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class a_2 implements Function {
    private final j3.h_2 store;
    private final HashMap metrics;
    private final C2.i_2 builder;

    public a_2(j3.h_2 store, HashMap metricsMap, C2.i_2 builder, int kind) {
        this.store = store;
        this.metrics = metricsMap;
        this.builder = builder;
    }

    /** Groups (reason, count) pairs by log source into builder.Y; the window X runs from the last upload to now. */
    @Override
    public Object apply(Object rows) {
        Cursor cursor = (Cursor) rows;
        f3.c_2[] reasons = f3.c_2.values();
        while (cursor.moveToNext()) {
            int reason = cursor.getInt(1);
            ((List) metrics.computeIfAbsent(cursor.getString(0), source -> new ArrayList<>())).add(
                    new AbstractMap.SimpleEntry<>(reason < reasons.length ? reasons[reason] : reasons[0], cursor.getLong(2)));
        }
        builder.Y.addAll(metrics.entrySet());
        long start = (Long) store.r(store.a().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state",
                new String[0]), state -> ((Cursor) state).moveToFirst() ? ((Cursor) state).getLong(0) : 0L);
        builder.X = new long[] {start, store.Y.i()};
        return builder;
    }
}

/*
 * Drives one event store through handler kinds 20, 21 and 22 and through an initializer. Cleanup
 * deletes old events and adds them to the drop counts. Metrics then read those counts, reset them,
 * and the initializer reschedules contexts.
 */
package app.handlers;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import i3.j_2;
import j3.h_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerEventStoreTest {
    /** Events older than now - 3000 are counted as MESSAGE_TOO_OLD and deleted; metrics read, reset, reschedule. */
    @Test
    public void cleansUpReportsResetsAndReschedules() {
        // The clock reads 10_000 and the age limit is 3_000, so any event before 7_000 counts as
        // old.
        h_2 store = new h_2(RuntimeEnvironment.getApplication(), () -> 10_000L, new h_2.Config(3_000L));
        SQLiteDatabase db = store.a();
        db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?)", new Object[] {1, "cct", 0});
        db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?)", new Object[] {2, "fcm", 1});
        // Four rows fall below 7_000 (5_000, 6_999, 6_500 and 1_000), while the row at exactly
        // 7_000 stays.
        Object[][] events = {{1, "a", 5_000}, {1, "a", 6_999}, {1, "b", 6_500}, {1, "a", 7_000}, {2, "b", 1_000}};
        for (Object[] event : events) {
            db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (?, ?, ?)", event);
        }
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {"a", 1, 5});

        // Kind 21 returns the number of rows it deleted.
        assertEquals(4, new MultiHandler(21, store).e());
        // The count for a is the stored 5 plus two old rows, and the count for b is one old row
        // from each context.
        assertEquals("[a=[MESSAGE_TOO_OLD=7], b=[MESSAGE_TOO_OLD=2]]", metrics(store).Y.toString());

        new MultiHandler(22, new i3.i_2(store)).e();
        C2.i_2 afterReset = metrics(store);
        assertEquals(0, afterReset.Y.size());
        // After the reset, both stored longs equal the clock's 10_000.
        assertArrayEquals(new long[] {10_000L, 10_000L}, (long[]) afterReset.X);

        List<String> scheduled = new ArrayList<>();
        j_2 initializer = new j_2(store, (context, attempt, force) -> scheduled.add(context.a + attempt + force));
        new MultiHandler(0, initializer).e();
        // Only cct is scheduled, with attempt 1 and force false.
        assertEquals(List.of("cct1false"), scheduled);
    }

    private static C2.i_2 metrics(h_2 store) {
        C2.i_2 metrics = (C2.i_2) new MultiHandler(20, store).e();
        // Sorting fixes the order, so the string comparison does not depend on the order the query
        // returns rows.
        metrics.Y.sort((x, y) -> x.toString().compareTo(y.toString()));
        return metrics;
    }
}

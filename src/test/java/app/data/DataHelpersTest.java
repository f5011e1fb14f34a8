/*
 * Unit tests for small data helpers: null checks with messages, picking the first non-null value,
 * null-aware equality, key, entry and value views of CompactMap, RouteBounds copying from its
 * builder, shared singletons, and SqlQueryCall's forwarding and text form. Each check stands
 * alone, with no state carried between tests.
 */
package app.data;

import static org.junit.Assert.*;

import android.os.Looper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataHelpersTest {
    @Test
    public void nullAndEqualityHelpers() {
        // The message given to requireNonNull becomes the NullPointerException's message.
        assertEquals("need it", assertThrows(NullPointerException.class, () -> ArgChecks.requireNonNull(null, "need it")).getMessage());
        assertEquals("a", Coalesce.firstNonNull("a", "b"));
        assertEquals("b", Coalesce.firstNonNull(null, "b"));
        // With both values null, firstNonNull throws NullPointerException instead of returning
        // null.
        assertThrows(NullPointerException.class, () -> Coalesce.firstNonNull(null, null));
        assertTrue(Equality.equal(null, null) && Equality.equal("x", new String("x")));
        assertFalse(Equality.equal(null, "x") || Equality.equal("x", null));
    }

    /**
     * Collects one of the map's views through IndexedItemAdapter. As the assertions show, kind 0
     * yields keys, 1 entries and 2 values, in insertion order.
     */
    private static List<Object> all(CompactMap map, int kind) {
        List<Object> items = new ArrayList<>();
        new IndexedItemAdapter(map, kind).forEachRemaining(items::add);
        return items;
    }

    @Test
    public void compactMapViews() {
        CompactMap map = new CompactMap();
        map.put("a", 1);
        map.put("b", 2);
        assertEquals(List.of("a", "b"), all(map, 0));
        assertEquals(List.of(1, 2), all(map, 2));
        Map.Entry entry = (Map.Entry) all(map, 1).get(1);
        assertEquals("b", entry.getKey());
        // Setting a value on an entry writes through to the map, so the value view then shows 5.
        entry.setValue(5);
        assertEquals(List.of(1, 5), all(map, 2));
    }

    @Test
    public void routeBoundsKeepLongsOnly() {
        RouteBoundsBuilder b = new RouteBoundsBuilder();
        b.firstId = 1L;
        b.sixthId = 6L;
        RouteBounds bounds = new RouteBounds(b);
        assertEquals(Long.valueOf(6), bounds.sixthId);
        assertNull(bounds.thirdId);
        // Assigning 3 stores an Integer, and copying it into RouteBounds fails the cast to Long
        // with ClassCastException. Fields never set, like thirdId before this, stay null.
        b.thirdId = 3;
        assertThrows(ClassCastException.class, () -> new RouteBounds(b));
    }

    @Test
    public void singletonsAreShared() {
        assertSame(Singletons.getPrimaryHolder(), Singletons.getPrimaryHolder());
        assertSame(Singletons.getSecondaryHolder(), Singletons.getSecondaryHolder());
        assertSame(Singletons.getTertiaryHolder(), Singletons.getTertiaryHolder());
        assertSame(Singletons.getMainThreadDispatcher(), Singletons.getMainThreadDispatcher());
        // The dispatcher's handler is bound to the main looper.
        assertSame(Looper.getMainLooper(), Singletons.getMainThreadDispatcher().handler.getLooper());
    }

    @Test
    public void sqlQueryCallForwardsAndPrints() {
        List<Object> got = new ArrayList<>();
        // Records the value, or just the key for maps, so the test can check what reached the
        // delegate.
        results.ResultSink sink = new results.ResultSink() {
            public void sendValue(Serializable value) { got.add(value); }
            public void sendMap(String key, HashMap value) { got.add(key); }
        };
        Map<String, Object> args = new HashMap<>();
        args.put("sql", "SELECT ?");
        args.put("arguments", List.of(1));
        args.put("noResult", true);
        SqlQueryCall call = new SqlQueryCall() {
            public String getSql() { return "query"; }
            public Object getArgument(String key) { return args.get(key); }
            public boolean isBatch() { return false; }
            public results.ResultSink getDelegate() { return sink; }
        };
        // Both calls go through SqlQueryCall's default methods to getDelegate().
        call.sendValue(3);
        call.sendMap("error", new HashMap());
        assertEquals(List.of(3, "error"), got);
        assertTrue(call.hasNoResult());
        // toString joins getSql(), the "sql" argument and the "arguments" list: "query", "SELECT
        // ?" and "[1]".
        assertEquals("query SELECT ? [1]", call.toString());
    }
}

// Stands in for a cold flow of fixed values (flowOf): emits them in order, stops when the collector suspends.
package C2;

public class e_2 implements i8.c_2 {
    private final Object[] values;

    public e_2(Object... values) {
        this.values = values;
    }

    @Override
    public Object w(i8.d_2 collector, K7.d_2 continuation) {
        for (Object value : values) {
            Object outcome = collector.a(value, continuation);
            // Later values are never emitted, while kotlinx flowOf resumes its loop after a
            // suspension.
            if (outcome == L7.a_2.COROUTINE_SUSPENDED) return outcome;
        }
        return H7.k.a;
    }
}

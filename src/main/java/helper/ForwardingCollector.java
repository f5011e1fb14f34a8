/*
 * Relays each emitted value, with its continuation, unchanged to the downstream collector and
 * returns that collector's result as its own.
 */
package helper;

import coroutine.Resumable;
import flow.ValueCollector;

/** Hands each value on to the downstream collector. */
public class ForwardingCollector implements ValueCollector {
    public final ValueCollector downstream;

    public ForwardingCollector(ValueCollector downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Resumable continuation) {
        return downstream.emit(value, continuation);
    }
}

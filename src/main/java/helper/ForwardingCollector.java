package helper;

import coroutine.Resumable;
import flow.ValueCollector;

/** Hands each value on to the downstream collector. */
public class ForwardingCollector implements ValueCollector {
    public final ValueCollector downstream;
    public final int kind;

    public ForwardingCollector(ValueCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Resumable continuation) {
        return downstream.emit(value, continuation);
    }
}

// Stands in for kotlinx.coroutines FlowCollector: a emits one value.
package i8;

public interface d_2 {
    Object a(Object value, K7.d_2 continuation);
}

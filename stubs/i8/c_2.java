// Stands in for kotlinx.coroutines Flow: w collects the flow into a collector.
package i8;

public interface c_2 {
    Object w(d_2 collector, K7.d_2 continuation);
}

// Stands in for Flutter's EventChannel.EventSink: c sends one event.
package f7;

public interface h_2 {
    void c(Object event);
}

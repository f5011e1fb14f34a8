/*
 * Receives successful events, with one call for each event.
 */
package event;

public interface EventSink {
    void success(Object event);
}

package events;

/** The sink of an event stream: events and errors go to the stream's listener. */
public interface EventEmitter {
    void sendEvent(Object event);

    /**
     * Errors go to the same listener as events, on the same stream.
     */
    void sendError(String code, String message, Object details);
}

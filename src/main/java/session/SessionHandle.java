package session;

/** A capture session's state, its opener (held by an app.ui.EventDispatcher) and the lock over both. */
public final class SessionHandle {
    public final Object lock = new Object();
    public final Object openerHolder;
    public camera.SessionState state = camera.SessionState.OPENING;

    public SessionHandle(Object openerHolder) {
        this.openerHolder = openerHolder;
    }

    /** Ends the session: it is released and can't be opened again. Call under lock. */
    public void finishClose() {
        // RELEASED is terminal: nothing in this class moves state away from it, so a closed
        // session stays closed.
        state = camera.SessionState.RELEASED;
    }
}

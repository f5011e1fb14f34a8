package app.handlers;

/** The shared session controller; kind 0 of MultiHandler.apply_2 hands it the current handler. */
public final class SessionController {
    public static final SessionController INSTANCE = new SessionController();

    /**
     * Mutable and shared through INSTANCE, so every reader sees the last handler set.
     */
    public E.u_2 handler;
}

package camera;

/** Opens a capture session; once stopped it opens nothing more. */
public final class SessionOpener {
    public boolean stopped;

    /** Returns whether the opener was still running. */
    public boolean stop() {
        boolean running = !stopped;
        stopped = true;
        return running;
    }
}

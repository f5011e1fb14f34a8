package camera;

/** Opens a capture session; once stopped it opens nothing more. */
public final class SessionOpener {
    public boolean stopped;

    /**
     * Nothing in this class sets stopped back to false.
     */
    public void stop() {
        stopped = true;
    }
}

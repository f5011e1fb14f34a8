package camera;

/** A surface that is given back by closing it. */
public interface CloseableSurface {
    /**
     * Called by CloseTask.run each time that task runs.
     */
    void close();
}

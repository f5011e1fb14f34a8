/*
 * Wraps a surface so that closing it can be handed to anything that runs a Runnable, such as an
 * executor.
 */
package camera;

/** Closes a surface when run. */
public class CloseTask implements Runnable {
    public final CloseableSurface surface;

    public CloseTask(int kind, CloseableSurface surface) {
        this.surface = surface;
    }

    @Override
    public void run() {
        surface.close();
    }
}

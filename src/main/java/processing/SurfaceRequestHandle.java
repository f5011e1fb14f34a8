package processing;

import android.view.Surface;

import camera.CloseableSurface;

/** An output surface handed to a processor; closing releases the surface. */
public class SurfaceRequestHandle implements CloseableSurface {
    public final Surface surface;
    public volatile boolean closed;

    public SurfaceRequestHandle(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void close() {
        // Once closed is set, a later close does nothing, so the surface is not released again.
        if (!closed) {
            closed = true;
            surface.release();
        }
    }
}

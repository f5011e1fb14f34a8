// Stands in for CameraX's DeferrableSurface.SurfaceClosedException: the surface X was closed.
package androidx.camera.core.impl;

public class C extends Exception {
    public final D_2 X;

    public C(String message, D_2 surface) {
        super(message);
        this.X = surface;
    }
}

// Stands in for CameraX's SessionConfig: its surfaces (b()) and its error listeners (e).
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class a0_2 {
    private final List<D_2> surfaces = new ArrayList<>();
    public final List<Y_2> e = new ArrayList<>();

    public List<D_2> b() {
        return surfaces;
    }
}

// Stands in for CameraX's SessionConfig.ErrorListener: told that config's session must be reset.
package androidx.camera.core.impl;

public interface Y_2 {
    /**
     * Takes only the config in this stub; CameraX's ErrorListener also gets the session error.
     */
    void a(a0_2 config);
}

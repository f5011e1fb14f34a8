package camera;

import androidx.camera.core.impl.a0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A camera: its state (with the last error), its attached session configs and its operating mode. */
public final class CameraController {
    /** The session configs of the use cases attached to the camera. */
    public static final class AttachState {
        public final List<a0_2> configs = new ArrayList<>();

        public Collection<a0_2> activeConfigs() {
            // Returns a copy, so callers can iterate it while configs changes.
            return new ArrayList<>(configs);
        }
    }

    public static final class Info {
        public final String cameraId;

        public Info(String cameraId) {
            this.cameraId = cameraId;
        }
    }

    /** The camera operating mode; 2 runs concurrent cameras, which move to CONFIGURED once configured. */
    public static final class SessionHolder {
        public int mode;
    }

    public final Info info;
    public final AttachState attachState = new AttachState();
    public final SessionHolder sessionHolder = new SessionHolder();
    /**
     * The controller starts in OPENING with no error.
     */
    public CameraState state = CameraState.OPENING;
    public errors.StateError error;

    public CameraController(String cameraId) {
        this.info = new Info(cameraId);
    }

    public void setState(CameraState state) {
        // This clears any stored error and logs the change.
        setStateWithError(state, null, true);
    }

    /** Moves to state, keeping error as the camera's last error; notify logs the change. */
    public void setStateWithError(CameraState state, errors.StateError error, boolean notify) {
        this.state = state;
        // The error is replaced even when null, so a plain state change drops the last error.
        this.error = error;
        if (notify) {
            // Only when notify is set, for example "Transitioning camera internal state to
            // OPENING".
            debugLog("Transitioning camera internal state to " + state + (error != null ? " with error code " + error.code : ""), null);
        }
    }

    public void debugLog(String message, Throwable t) {
        // The camera id is prefixed, for example {Camera@0} for camera "0".
        app.data.CameraLog.logWithCause("Camera2CameraImpl", "{Camera@" + info.cameraId + "} " + message, t);
    }
}

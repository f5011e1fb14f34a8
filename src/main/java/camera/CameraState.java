package camera;

/** The states of a camera. */
public enum CameraState {
    /**
     * Constants keep declaration order, so ordinal and compareTo follow it.
     */
    OPENING,
    OPENED,
    CONFIGURED
}

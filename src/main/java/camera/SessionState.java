package camera;

/** The states of a capture session. */
public enum SessionState {
    /**
     * Declaration order fixes the ordinals: OPENING, CLOSED, RELEASING, RELEASED.
     */
    OPENING,
    CLOSED,
    RELEASING,
    RELEASED
}

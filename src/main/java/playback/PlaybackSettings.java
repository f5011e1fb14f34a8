/*
 * Holds a playback mode, speed, enabled flag and flag bits, stored exactly as passed in.
 */
package playback;

public class PlaybackSettings {
    public final int mode;
    public final float speed;
    public final boolean enabled;
    public final int flags;

    public PlaybackSettings(int mode, float speed, boolean enabled, int flags) {
        this.mode = mode;
        this.speed = speed;
        this.enabled = enabled;
        this.flags = flags;
    }
}

package audio;

import com.google.android.gms.internal.measurement.U1_2;

/** Audio renderer; its event dispatcher holds the handler (Y) and the listener (Z). */
public class AudioRenderer {
    /** Hears the renderer's events. */
    public interface Listener {
        void onAudioSinkError(Exception error);
    }

    /**
     * The renderer holds no listener itself; its events go out through this dispatcher.
     */
    public final U1_2 eventDispatcher;

    public AudioRenderer(U1_2 eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}

package audio;

import com.google.android.gms.internal.measurement.U1_2;

/** Delivers an audio sink error to the dispatcher's listener (Z). */
public class DispatchTask implements Runnable {
    public final U1_2 dispatcher;
    public final Exception error;

    public DispatchTask(U1_2 dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        ((AudioRenderer.Listener) dispatcher.Z).onAudioSinkError(error);
    }
}

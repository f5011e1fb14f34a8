/*
 * Adds nothing to DispatchTask: it takes the same arguments and delivers the error to the
 * dispatcher's listener in the same way.
 */
package audio;

import com.google.android.gms.internal.measurement.U1_2;

/** The same task as audio.DispatchTask. */
public class SinkErrorTask extends DispatchTask {
    public SinkErrorTask(U1_2 dispatcher, Exception error, int kind) {
        super(dispatcher, error, kind);
    }
}

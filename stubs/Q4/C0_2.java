// Stands in for the measurement trigger-URI registrar: queue T, in-flight flag m0, backoff n0, retry timer o0.
package Q4;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class C0_2 {
    public final Object X;
    public boolean m0;
    public boolean q0;
    public int n0 = 1;
    public H0_2 o0;
    /** The request being registered. */
    public n1_2 Z;
    private final K_2 log = new K_2();
    private final ArrayList<n1_2> queue = new ArrayList<>();

    public C0_2(h0_2 host) {
        this.X = host;
    }

    /** Registration runs on the worker, here the main looper. */
    public void y() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Call expected from worker thread");
    }

    public K_2 d() {
        return log;
    }

    public List<n1_2> T() {
        return queue;
    }

    public h0_2 w() {
        return (h0_2) X;
    }

    /** Takes the next queued request for registration. */
    public void Y() {
        Z = queue.isEmpty() ? null : queue.remove(0);
        m0 = Z != null;
    }
}

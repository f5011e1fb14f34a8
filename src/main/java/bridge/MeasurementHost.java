package bridge;

import android.os.Handler;
import android.os.Looper;

/** Holds the measurement service and the worker its tasks run on. */
public class MeasurementHost {
    /** Runs tasks in order on its looper. */
    public static final class Worker {
        private final Handler handler;

        Worker(Looper looper) {
            handler = new Handler(looper);
        }

        public void enqueue(Runnable task) {
            // Tasks run on the looper's thread in post order, and enqueue returns before they run.
            handler.post(task);
        }
    }

    public final Scion scion;
    private final Worker worker;

    public MeasurementHost(Scion scion, Looper workerLooper) {
        this.scion = scion;
        // Each host has exactly one worker, bound to this looper for the host's lifetime.
        this.worker = new Worker(workerLooper);
    }

    public Worker worker() {
        return worker;
    }
}

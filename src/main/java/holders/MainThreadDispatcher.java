package holders;

import android.os.Handler;

/** Runs each task on its handler's thread (the main looper's, for the shared one). */
public final class MainThreadDispatcher implements executors.MainExecutor {
    public final Handler handler;

    public MainThreadDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        // Posts rather than runs, so the task runs later even when called on the handler's own
        // thread.
        handler.post(task);
    }
}

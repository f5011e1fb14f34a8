// Stands in for the Play services task implementation: state under lock a, listeners run on their executors once it completes.
package U4;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Its one concrete form is tasks.PendingTask, which every task source creates. */
public abstract class o_2 extends h_2 {
    public final Object a = new Object();
    /** Listeners waiting for completion. */
    private final ArrayList<Runnable> b = new ArrayList<>();
    /** Complete, canceled, result, exception. */
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    @Override
    public boolean isComplete() {
        synchronized (a) {
            return c;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (a) {
            return d;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (a) {
            if (!c) throw new IllegalStateException("Task is not yet complete");
            if (d) throw new CancellationException("Task is already canceled.");
            if (f != null) throw new f_2(f);
            return e;
        }
    }

    @Override
    public Exception getException() {
        synchronized (a) {
            return f;
        }
    }

    public boolean trySetResult(Object result) {
        return complete(result, null, false);
    }

    public boolean trySetException(Exception exception) {
        if (exception == null) throw new NullPointerException("Exception must not be null");
        return complete(null, exception, false);
    }

    public boolean trySetCanceled() {
        return complete(null, null, true);
    }

    private boolean complete(Object result, Exception exception, boolean canceled) {
        ArrayList<Runnable> waiting;
        synchronized (a) {
            if (c) return false;
            c = true;
            d = canceled;
            e = result;
            f = exception;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (Runnable listener : waiting) listener.run();
        return true;
    }

    /** Runs the action on the executor now if complete, else once the task completes. */
    private o_2 whenDone(Executor executor, Runnable action) {
        Runnable posted = () -> executor.execute(action);
        synchronized (a) {
            if (!c) {
                b.add(posted);
                return this;
            }
        }
        posted.run();
        return this;
    }

    @Override
    public o_2 addOnCompleteListener(Executor executor, c_2 listener) {
        return whenDone(executor, () -> listener.p(this));
    }

    /** onSuccessTask: a failed or canceled task passes its outcome on; a successful one goes through the step. */
    public tasks.PendingTask m(Executor executor, g_2 step) {
        tasks.PendingTask task = new tasks.PendingTask();
        o_2 next = task;
        whenDone(executor, () -> {
            if (!isSuccessful()) {
                next.follow(this);
                return;
            }
            try {
                next.follow(step.z(e));
            } catch (Exception thrown) {
                next.trySetException(thrown);
            }
        });
        return task;
    }

    /** Completes this task the way the source task completes. */
    private void follow(h_2 source) {
        if (source == null) {
            trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.addOnCompleteListener(Runnable::run, done -> {
            if (done.isCanceled()) trySetCanceled();
            else if (done.getException() != null) trySetException(done.getException());
            else trySetResult(done.getResult());
        });
    }
}

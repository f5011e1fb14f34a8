/*
 * Completes a suspended caller from a finished task by passing the task's outcome to target.
 */
package callbacks;

/** Task completion listener; kind 28 hands the task's outcome to a suspended caller. */
public final class ListenerAdapter implements U4.c_2 {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void p(U4.h_2 task) {
        // The target is always treated as a CancellableCallback; kind is not consulted.
        cancellation.CancellableCallback caller = (cancellation.CancellableCallback) target;
        // The exception is checked first, so a failed task resumes with its exception, a canceled
        // one cancels with no cause, and only a successful one resumes with its result.
        Exception failure = task.getException();
        if (failure != null) {
            caller.resumeWithException(failure);
        } else if (task.isCanceled()) {
            caller.cancel(null);
        } else {
            caller.resume(task.getResult());
        }
    }
}

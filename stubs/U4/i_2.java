// Stands in for the Play services TaskCompletionSource: completes its task once; tasks.TaskCompletion is its concrete form.
package U4;

public abstract class i_2 {
    private final tasks.PendingTask task = new tasks.PendingTask();

    public tasks.PendingTask getTask() {
        return task;
    }

    public void setResult(Object result) {
        if (!task.trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }

    public boolean trySetCanceled() {
        return task.trySetCanceled();
    }

    /** trySetResult under the library's short name. */
    public final boolean d(Object result) {
        return trySetResult(result);
    }
}

/*
 * Makes a task that is already finished: the new completion gets its result before its task is
 * returned.
 */
package app.data;

/** Tasks already finished when made. */
public final class CompletedTasks {
    private CompletedTasks() {
    }

    public static tasks.PendingTask of(Object result) {
        tasks.TaskCompletion completion = new tasks.TaskCompletion();
        completion.setResult(result);
        return completion.getTask();
    }
}

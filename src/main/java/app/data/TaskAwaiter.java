/*
 * Bridges a PendingTask to a suspending caller. A finished task is answered at once. Otherwise a
 * cancellable callback around the caller's intercepted continuation is registered as the task's
 * completion listener, and its current result is returned.
 */
package app.data;

import java.util.concurrent.CancellationException;

public abstract class TaskAwaiter {

  public static final Object await(tasks.PendingTask task, continuation.SuspendCallback completion) {
    if (task.isComplete()) {
      Exception exception = task.getException();
      // The exception is checked before cancellation, so a failed task reports its failure rather
      // than a CancellationException.
      if (exception != null) {
        throw TaskAwaiter.<RuntimeException>sneakyThrow(exception);
      }
      if (!task.isCanceled()) {
        return task.getResult();
      } else {
        throw new CancellationException("Task " + task + " was cancelled normally.");
      }
    } else {
      // The intercepted continuation is wrapped so completion resumes the caller through its own
      // dispatcher.
      cancellation.CancellableCallback cancellable = new cancellation.CancellableCallback(1, Continuations.intercepted(completion));
      cancellable.initCancellability();
      // The inline executor runs the listener on whichever thread completes the task.
      task.addOnCompleteListener(dispatch.InlineExecutor.INSTANCE, new callbacks.ListenerAdapter(28, cancellable));
      return cancellable.getResult();
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

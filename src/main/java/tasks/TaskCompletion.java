package tasks;

/** Completes its task (getTask) with a result, a failure or a cancellation, once. */
public class TaskCompletion extends TaskSource {
}

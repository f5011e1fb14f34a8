package tasks;

/**
 * The app's name for a task: the one concrete task class (its state and listeners live in U4.o_2),
 * created by a TaskCompletion or by app.data.CompletedTasks.
 */
public class PendingTask extends U4.o_2 {
}

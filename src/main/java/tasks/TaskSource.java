package tasks;

/** The completion source handed to remote calls; TaskCompletion is its concrete form. */
public abstract class TaskSource extends U4.i_2 {
}

// Stands in for the Play services SuccessContinuation: maps a task's result to the next task.
package U4;

public interface g_2 {
    h_2 z(Object result) throws Exception;
}

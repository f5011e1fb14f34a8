// Stands in for a callback that takes a task's result.
package I7;

public interface a_2 {
    void a(Object result);
}

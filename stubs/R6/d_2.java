// Stands in for a Flutter Firebase plugin result that takes a task's value.
package R6;

public interface d_2 {
    void a(Object result);
}

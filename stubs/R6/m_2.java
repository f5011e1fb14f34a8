// Stands in for a Flutter Firebase plugin result that takes a task's error message.
package R6;

public interface m_2 {
    void a(String message);
}

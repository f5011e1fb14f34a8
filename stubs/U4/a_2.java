// Stands in for the Play services Continuation: maps a finished task to the next value (or task).
package U4;

public interface a_2 {
    Object k(h_2 task) throws Exception;
}

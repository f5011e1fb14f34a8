// Stands in for the Play services RuntimeExecutionException: a task's failure thrown by getResult.
package U4;

public class f_2 extends RuntimeException {
    public f_2(Throwable cause) {
        super(cause);
    }
}

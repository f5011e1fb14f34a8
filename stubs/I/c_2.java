// Stands in for a FutureCallback: onSuccess, and N on failure.
package I;

public interface c_2 {
    void onSuccess(Object result);

    void N(Throwable failure);
}

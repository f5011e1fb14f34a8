// Stands in for a Pigeon result: success, or g with the error.
package o2;

public interface h_2 {
    void success(Object result);

    void g(Exception error);
}

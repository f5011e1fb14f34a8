// Stands in for a closeable resource released once its task completes.
package v6;

public interface c_2 {
    void close();
}

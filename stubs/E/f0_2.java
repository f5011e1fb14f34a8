// Stands in for androidx.camera's ImageProxy: closed once its task completes.
package E;

public interface f0_2 {
    void close();
}

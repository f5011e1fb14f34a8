// Stands in for Guava's ListenableFuture (no member of it is called here).
package h5;

public interface c_2 {
}

// Stands in for the Kotlin coroutine Continuation passed along with a session handler.
package V6;

public interface d_2 {
}

// Stands in for kotlin.coroutines.Continuation (handed through, never resumed here).
package K7;

public interface d_2 {
}

// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons: the suspend marker.
package L7;

public enum a_2 {
    COROUTINE_SUSPENDED
}

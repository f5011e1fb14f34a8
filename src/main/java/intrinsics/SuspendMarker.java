package intrinsics;

/** The coroutine suspend marker under a second name: the same object as L7.a_2.COROUTINE_SUSPENDED. */
public final class SuspendMarker {
    /**
     * The same instance, so an == check against either name gives the same answer.
     */
    public static final L7.a_2 COROUTINE_SUSPENDED = L7.a_2.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}

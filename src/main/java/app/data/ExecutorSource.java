/*
 * Hands out the main-thread executor by returning the dispatcher that Singletons holds.
 */
package app.data;

public final class ExecutorSource {
    private ExecutorSource() {
    }

    /** The one main-thread executor. */
    public static executors.MainExecutor mainThread() {
        return Singletons.getMainThreadDispatcher();
    }
}

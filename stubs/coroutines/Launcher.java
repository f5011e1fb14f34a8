package coroutines;

import coroutinectx.ExecutionContext;

/**
 * Stands in for kotlinx.coroutines' CoroutineScope(context) and launch: a scope is its context,
 * and a launched block runs on the dispatcher of the given context, or else of the scope.
 */
public final class Launcher {
    private Launcher() {
    }

    public static ExecutionContext scopeOf(ExecutionContext context) {
        // Returns the context unchanged; kotlinx's CoroutineScope(context) adds a Job when the
        // context has none.
        return context;
    }

    public static void launch(ExecutionContext scope, ExecutionContext context, Runnable block, int defaults) {
        ((defaults & 1) != 0 || context == null ? scope : context).dispatcher.execute(block);
    }
}

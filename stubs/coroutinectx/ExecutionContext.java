package coroutinectx;

import java.util.concurrent.Executor;

/** Stands in for a coroutine context: the dispatcher that coroutines launched in it run on. */
public class ExecutionContext {
    public final Executor dispatcher;

    public ExecutionContext(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }
}

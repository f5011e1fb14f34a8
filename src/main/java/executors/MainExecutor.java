package executors;

import java.util.concurrent.Executor;

/** An executor that runs its tasks on the main thread. */
public interface MainExecutor extends Executor {
}

// Stands in for Crashlytics' worker executor: runs each task in order, here on the calling thread.
package u5;

import java.util.concurrent.Executor;

public class b_2 implements Executor {
    @Override
    public synchronized void execute(Runnable task) {
        task.run();
    }
}

package processing;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/** A surface processor node: output surfaces go to the processor on its executor. */
public class ProcessorNode {
    public final AtomicBoolean released = new AtomicBoolean();
    public final Executor executor;
    public final Consumer<SurfaceRequestHandle> processor;

    public ProcessorNode(Executor executor, Consumer<SurfaceRequestHandle> processor) {
        this.executor = executor;
        this.processor = processor;
    }

    /** Runs task on the executor, or onRejected at once when the executor refuses it. */
    public void execute(Runnable task, Runnable onRejected) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            onRejected.run();
        }
    }
}

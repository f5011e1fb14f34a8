/*
 * Checks TaskAwaiter.await. A finished task's result is returned directly and its failure is
 * rethrown, and a canceled task gives CancellationException. An unfinished task makes await return
 * COROUTINE_SUSPENDED and later resume the callback.
 */
package app.data;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTaskAwaiterTest {
    /**
     * Values and failures go into this one list in arrival order, so the indexes show the order of
     * resumes.
     */
    private final List<Object> resumed = new ArrayList<>();
    private final continuation.SuspendCallback caller = new continuation.SuspendCallback() {
        public void resume(Object value) { resumed.add(value); }
        public void resumeWithException(Throwable failure) { resumed.add(failure); }
    };

    @Test
    public void awaitGivesResultFailureOrCancellation() throws Exception {
        assertEquals("done", TaskAwaiter.await(CompletedTasks.of("done"), caller));
        tasks.TaskCompletion failed = new tasks.TaskCompletion();
        IOException io = new IOException("io");
        failed.trySetException(io);
        try {
            TaskAwaiter.await(failed.getTask(), caller);
            fail();
        } catch (Exception e) {
            assertSame(io, e);
        }
        tasks.TaskCompletion canceled = new tasks.TaskCompletion();
        canceled.trySetCanceled();
        assertThrows(CancellationException.class, () -> TaskAwaiter.await(canceled.getTask(), caller));
    }

    @Test
    public void unfinishedTaskSuspendsThenResumes() throws Exception {
        tasks.TaskCompletion later = new tasks.TaskCompletion();
        assertSame(L7.a_2.COROUTINE_SUSPENDED, TaskAwaiter.await(later.getTask(), caller));
        Thread t = new Thread(() -> later.setResult("value"));
        t.start();
        // The assertion follows join, so it expects the resume to have run by the time the
        // completing thread ends.
        t.join();
        assertEquals(List.of("value"), resumed);

        tasks.TaskCompletion failing = new tasks.TaskCompletion();
        assertSame(L7.a_2.COROUTINE_SUSPENDED, TaskAwaiter.await(failing.getTask(), caller));
        IllegalStateException boom = new IllegalStateException("boom");
        failing.trySetException(boom);
        // Index 1, because the earlier test step left "value" at index 0.
        assertSame(boom, resumed.get(1));
    }
}

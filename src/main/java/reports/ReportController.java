package reports;

import android.os.Bundle;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Crashlytics' controller (t5.m_2) under the names the start-up step uses. */
public class ReportController extends t5.m_2 {
    /** Where app-exception markers are logged as "_ae" events before reports are sent. */
    public analytics.EventSink events;
    public final FileStore fileStore;
    public final ReportSender reportSender = new ReportSender();
    /** Completes the unsent-reports gate r. */
    public final Completion completion = new Completion();

    /**
     * fileStore uses the same root that is given to the parent.
     */
    public ReportController(File root, Consumer<File> sender) {
        super(root, sender);
        fileStore = new FileStore(root);
    }

    /** Logs each open session's app-exception marker (".ae" and its time) as an event, then deletes it. */
    public static void prepare(ReportController controller) {
        // Each marker name is ".ae" followed by its time, e.g. ".ae123" gives 123.
        for (Object marker : z5.c_2.h(((File) controller.g.Z).listFiles(t))) {
            File file = (File) marker;
            Bundle params = new Bundle();
            // A name whose tail is not a number throws NumberFormatException and ends the loop.
            params.putLong("timestamp", Long.parseLong(file.getName().substring(3)));
            controller.events.logEvent(params);
            // Deleted only after its event has been logged.
            file.delete();
        }
    }

    /** The root of the controller's files. */
    public static final class FileStore {
        public final File directory;

        FileStore(File directory) {
            this.directory = directory;
        }
    }

    public final class ReportSender {
        /** Sends the cached reports under root through the controller's sender, on executor (null: now). */
        public void submit(Executor executor, File root) {
            Runnable send = () -> new z5.a_2(new z5.c_2(root)).c(s);
            // With no executor, sending runs on the caller's thread and finishes before submit
            // returns.
            if (executor == null) {
                send.run();
            } else {
                executor.execute(send);
            }
        }
    }

    public final class Completion {
        public boolean complete(Object result) {
            return r.trySetResult(result);
        }
    }
}

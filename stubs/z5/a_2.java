// Stands in for Crashlytics' report persistence over file store b: a deletes files, c sends the cached reports.
package z5;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

public class a_2 {
    public final c_2 b;

    public a_2(c_2 b) {
        this.b = b;
    }

    public static void a(List files) {
        for (Object file : files) {
            File f = (File) file;
            if (f.isDirectory()) a(c_2.h(f.listFiles()));
            f.delete();
        }
    }

    /** Each cached report goes to the sender, then is deleted; the task gives how many were sent. */
    public tasks.PendingTask c(Consumer<File> sender) {
        int sent = 0;
        for (Object dir : new Object[] {b.j0, b.k0, b.i0}) {
            for (Object report : c_2.h(((File) dir).listFiles())) {
                sender.accept((File) report);
                ((File) report).delete();
                sent++;
            }
        }
        return app.data.CompletedTasks.of(sent);
    }
}

// Stands in for Crashlytics' controller: files g, reports m.Y, sender s, unsent-reports gate r, arbiter b, workers e.a.
package t5;

import java.io.File;
import java.io.FilenameFilter;
import java.util.function.Consumer;

public class m_2 {
    /** App-exception marker files of open sessions. */
    public static final FilenameFilter t = (dir, name) -> name.startsWith(".ae");
    public final z5.c_2 g;
    public final Coordinator m;
    public final Consumer<File> s;
    public final U4.i_2 r = new tasks.TaskCompletion();
    public final D.e_2 b = new D.e_2();
    public final Workers e = new Workers();

    public m_2(File root, Consumer<File> sender) {
        g = new z5.c_2(root);
        m = new Coordinator(new z5.a_2(g));
        s = sender;
    }

    /** The session reporting coordinator: its report persistence Y. */
    public static final class Coordinator {
        public final Object Y;

        Coordinator(Object persistence) {
            Y = persistence;
        }
    }

    /** The Crashlytics workers: a is the common worker. */
    public static final class Workers {
        public final u5.b_2 a = new u5.b_2();
    }
}

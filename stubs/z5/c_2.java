// Stands in for Crashlytics' FileStore: open sessions Z, reports i0, priority reports j0, native reports k0.
package z5;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class c_2 {
    public final Object Z;
    public final Object i0;
    public final Object j0;
    public final Object k0;

    public c_2(File root) {
        Z = dir(root, "open-sessions");
        i0 = dir(root, "reports");
        j0 = dir(root, "priority-reports");
        k0 = dir(root, "native-reports");
    }

    private static File dir(File root, String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    /** A listing that failed (null) is an empty list. */
    public static List h(Object[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}

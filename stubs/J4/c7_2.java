// Stands in for the Flutter plugins' pigeon wrapError (K4.n_2 under another name).
package J4;

import java.util.ArrayList;

public final class c7_2 {
    public static ArrayList a(Throwable error) {
        return K4.n_2.a(error);
    }
}

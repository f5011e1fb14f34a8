// Stands in for Kotlin's collections toList.
package I7;

import java.util.ArrayList;
import java.util.List;

public final class k {
    /**
     * Always a new ArrayList; Kotlin returns read-only lists for zero or one item.
     */
    public static List n(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) list.add(item);
        return list;
    }
}

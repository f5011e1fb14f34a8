// Stands in for Guava's ImmutableList.
package d5;

import java.util.AbstractList;

public abstract class H_2 extends AbstractList {
    /** builder */
    public static E_2 n() {
        return new E_2();
    }
}

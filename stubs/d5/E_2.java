// Stands in for Guava's ImmutableList.Builder.
package d5;

import java.util.ArrayList;

public final class E_2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public E_2 a(Object item) {
        items.add(java.util.Objects.requireNonNull(item));
        return this;
    }

    public b0_2 h() {
        return new b0_2(items.toArray());
    }
}

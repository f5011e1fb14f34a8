// Stands in for Guava's RegularImmutableList.
package d5;

public final class b0_2 extends H_2 {
    private final Object[] items;

    b0_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

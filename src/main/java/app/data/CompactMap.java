package app.data;

/** A small map kept in two parallel arrays, walked by index (see IndexedItemAdapter). */
public class CompactMap {
    /**
     * Both arrays always grow together, and values[i] belongs to keys[i].
     */
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];
    private int size;

    public int size() {
        return size;
    }

    private int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            // This is a linear scan, so put costs O(size) and suits only small maps.
            if (Equality.equal(keys[i], key)) return i;
        }
        return -1;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        // An existing key keeps its slot; only its value is replaced, and the old value is
        // returned.
        if (index >= 0) return setValueAt(index, value);
        // When full, both arrays double, for example from 4 slots to 8 and then to 16.
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }

    public Object setValueAt(int index, Object value) {
        Object old = values[index];
        values[index] = value;
        return old;
    }

    /** The backing key array; only the first size() slots are in use. */
    public Object[] keyArray() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }
}

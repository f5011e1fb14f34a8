/*
 * Gives a Map.Entry view of one index of a CompactMap. Reads and writes go straight to the map's
 * arrays, so the entry sees later changes to that slot. The index is not checked here, so it must
 * be below the map's size().
 */
package app.data;

import java.util.Map;

/** A live entry of a CompactMap at one index. */
public final class CompactMapEntry implements Map.Entry {
    private final CompactMap map;
    private final int index;

    public CompactMapEntry(CompactMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keyArray()[index];
    }

    @Override
    public Object getValue() {
        return map.valueArray()[index];
    }

    @Override
    public Object setValue(Object value) {
        return map.setValueAt(index, value);
    }
}

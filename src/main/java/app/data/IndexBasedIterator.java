/*
 * Walks indices from 0 up to the map's size as it was at construction, and hands each index to the
 * subclass's getItem. Items added after construction are not visited.
 */
package app.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a CompactMap's items by index. */
public abstract class IndexBasedIterator implements Iterator {
    private final int size;
    private int index;

    public IndexBasedIterator(CompactMap map) {
        this.size = map.size();
    }

    public abstract Object getItem(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        // Past the last index this throws instead of calling getItem with an out-of-range index.
        if (!hasNext()) throw new NoSuchElementException();
        return getItem(index++);
    }
}

/*
 * Iterates a CompactMap by position, handing out keys, entries or values according to kind.
 * IndexBasedIterator supplies the indices.
 */
package app.data;

public final class IndexedItemAdapter extends IndexBasedIterator {

  public final int kind;
  public final CompactMap source;

  public IndexedItemAdapter(CompactMap source, int kind) {
    super(source);
    this.kind = kind;
    this.source = source;
  }

  // kind 0 yields keys, 1 yields entries, anything else yields values
  @Override
  public final Object getItem(final int index) {
    switch (kind) {
      case 0: {
        return source.keyArray()[index];
      }

      // A fresh entry is built on every call; it holds the map and index rather than a copied key
      // and value.
      case 1: return new CompactMapEntry(source, index);

      default: {
        return source.valueArray()[index];
      }
    }
  }
}

/*
 * Steps through the map's flat buffer two slots at a time and returns each adjacent pair, wrapped
 * with the map, as a MapEntry.
 */
package o;

public final class MapEntryIterator<K, V> extends BufferIterator {
    private final KeyValueMap<K, V> map;

    public MapEntryIterator(KeyValueMap<K, V> map) {
        this.map = map;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        Object[] buffer = this.buffer;
        int i2 = this.dataSize;
        // The index advances by two per entry; at index 4 the entry pairs buffer[4] with buffer[5]
        // and leaves index at 6.
        this.index += 2;
        return new MapEntry(this.map, buffer[this.index - 2], buffer[this.index - 1]);
    }
}

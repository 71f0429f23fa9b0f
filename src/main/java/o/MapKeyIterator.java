/*
 * Read-only iterator over a MapSource's keys. It walks pairs starting from the source's head,
 * using the source's backing map, and does not support removal.
 */
package o;

public final class MapKeyIterator<K, V> implements java.util.Iterator<K>, MappedMarker {
    private final PairIterator<K, V> pairs;

    public MapKeyIterator(MapSource<K, V> mapSource) {
        RuntimeChecks.checkNotNullParameter(mapSource, "");
        this.pairs = new PairIterator<>(mapSource.head, (java.util.Map) mapSource.backingMap);
    }

    @Override
    public final boolean hasNext() {
        return this.pairs.hasNext();
    }

    @Override
    public final K next() {
        // The current key is read before advancing, so next returns the key at the old position.
        Object current = this.pairs.current;
        this.pairs.advance();
        return (K) current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

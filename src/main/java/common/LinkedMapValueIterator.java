/*
 * Yields the values of a LinkedMap by walking a LinkedEntryIterator that starts at the map's head
 * over its entries, returning each entry's value. Removal is refused: remove always throws
 * UnsupportedOperationException.
 */
package common;

import java.util.Iterator;
import java.util.Map;

public final class LinkedMapValueIterator<K, V> implements Iterator<V>, ReadOnlyMarker {
    private final LinkedEntryIterator<K, V> entryIterator;

    public LinkedMapValueIterator(LinkedMap<K, V> map) {
        Checks.checkParameter(map, "");
        this.entryIterator = new LinkedEntryIterator<>(map.head, (Map) map.entries);
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final V next() {
        return this.entryIterator.nextEntry().value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

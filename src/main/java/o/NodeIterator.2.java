/*
 * Base for read-only iterators over an Object buffer. hasNext holds while index is below limit;
 * both start at zero with the empty node's buffer, so nothing is yielded until a subclass sets
 * them. remove always throws.
 */
package o;

import java.util.Iterator;

public abstract class NodeIterator<K, V, T> implements Iterator<T>, ReadOnlyMarker {
    int limit = 0;
    Object[] buffer;
    int index = 0;

    public NodeIterator() {
        MapNode.Companion companion = MapNode.COMPANION;
        this.buffer = MapNode.Companion.empty().buffer;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.limit;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

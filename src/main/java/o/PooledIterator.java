/*
 * Iterator over a MapBuilder's entries that passes hasNext, next and remove straight to a
 * MapBuilderIterator.
 */
package o;

import java.util.Iterator;
import java.util.Map.Entry;

public final class PooledIterator<K, V> implements Iterator, MutableIteratorMarker {
    final MapBuilderIterator<K, V, Entry<K, V>> delegate;

    public PooledIterator(MapBuilder<K, V> builder) {
        RuntimeChecks.checkParameterNotNull(builder, "");
        // Creates eight EntryNodeIterator instances up front, each bound to this iterator, and
        // hands the array to the delegate.
        NodeIterator<K, V, Entry<K, V>>[] nodeIterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new EntryNodeIterator<>(this);
        }
        this.delegate = new MapBuilderIterator<>(builder, nodeIterators);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }
}

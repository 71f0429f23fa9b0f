/*
 * Iterates the keys of an OrderedMapBuilder through a LinksIterator that starts at the builder's
 * firstKey. next advances the links iterator and reads the key it last visited, and remove is
 * handed to the same iterator.
 */
package o;

import java.util.Iterator;

public final class KeyIterator<K, V> implements Iterator<K>, MutableIteratorMarker {
    private final LinksIterator<K, V> iterator;

    public KeyIterator(final OrderedMapBuilder<K, V> retrofitCall) {
        super();
        KotlinChecks.checkNotNullParameter(retrofitCall, "");
        this.iterator = new LinksIterator<>(retrofitCall.firstKey, retrofitCall);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final K next() {
        // advance must run before lastIteratedKey is read, or the previous key would be returned
        // again.
        this.iterator.advance();
        return (K) this.iterator.lastIteratedKey;
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}

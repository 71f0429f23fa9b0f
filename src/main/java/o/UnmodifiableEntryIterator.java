/*
 * Iterates map entries read-only: each entry returned is wrapped in an UnmodifiableEntry, and
 * remove always throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class UnmodifiableEntryIterator implements Iterator, ReadOnlyMarker {
    private final Iterator iterator;
    private Iterator delegate;

    UnmodifiableEntryIterator(Iterator delegate) {
        this.delegate = delegate;
        // Both fields hold the same iterator, so hasNext and next move one cursor.
        iterator = delegate;
    }

    @Override
    public final Object next() {
        return (Map.Entry) new UnmodifiableEntry<>((Map.Entry) delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }
}

/*
 * Wraps an iterator and returns each element paired with a running zero-based index; it refuses
 * removal.
 */
package o;

import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexingIterator<T> implements java.util.Iterator, KMappedMarker {
    private int index;
    private final java.util.Iterator<T> iterator;

    public IndexingIterator(java.util.Iterator<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "");
        this.iterator = (java.util.Iterator<T>) it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        int current = this.index;
        // The counter advances before the check, so after Integer.MAX_VALUE + 1 elements it wraps
        // negative and the next call throws instead of handing out a negative index.
        this.index = current + 1;
        if (current < 0) {
            throw new java.lang.ArithmeticException("Index overflow has happened.");
        }
        return new IndexedValue<>(current, this.iterator.next());
    }

    @Override
    public final void remove() {
        // Removal is always refused, whatever the wrapped iterator supports.
        throw new java.lang.UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

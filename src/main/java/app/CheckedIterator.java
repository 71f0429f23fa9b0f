/*
 * Iterates a builder-backed ordered set and lets the caller remove the element it last returned.
 * It fails fast when the builder's map changes outside this iterator. next compares the map's
 * modCount with a snapshot before advancing. remove deletes through the builder and then re-reads
 * modCount, so the iterator's own removal does not trip that check on the next call.
 */
package app;

import java.util.Collection;
import java.util.ConcurrentModificationException;

public final class CheckedIterator<E> extends OrderedSetIterator<E> implements java.util.Iterator<E>, MutableIteratorMarker {
    private final OrderedSetBuilder<E> format;
    private boolean canRemove;
    private int expectedModCount;
    private E lastReturned;

    public CheckedIterator(OrderedSetBuilder<E> builder) {
        super(builder.firstElement, (java.util.Map) builder.map);
        NullChecks.checkParameter(builder, "");
        this.format = builder;
        // The snapshot is taken at construction, so any change to the map after that, other than
        // one made through remove, makes the next call to next throw.
        this.expectedModCount = builder.map.modCount;
    }

    @Override // java.util.Iterator
    public final E next() {
        if (this.format.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        E e = (E) super.next();
        this.lastReturned = e;
        this.canRemove = true;
        return e;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // remove is allowed once per call to next; a second remove without an intervening next
        // throws.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        TypeCasts.asMutableCollection((Collection<E>) this.format).remove(this.lastReturned);
        this.lastReturned = null;
        this.canRemove = false;
        // Re-syncs the snapshot after removing through the builder, since that removal bumps the
        // map's modCount.
        this.expectedModCount = this.format.map.modCount;
        // Moves the inherited index back by one after the element is removed.
        super.setIndex(getIndex() - 1);
    }
}

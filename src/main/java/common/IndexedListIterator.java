/*
 * Base for read-only list iterators that track a cursor index and a size, both changeable by
 * subclasses. The cursor sits before the element at index, so index 0 with size 3 gives hasNext
 * true, hasPrevious false and previousIndex -1. Every mutating method throws, and next throws too,
 * so a subclass has to supply it.
 */
package common;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.ListIterator;

public abstract class IndexedListIterator<E> implements ListIterator<E>, KMappedMarker {
    private int index;
    private int size;

    /**
     * i is the starting cursor and i2 the exclusive upper bound used by hasNext.
     */
    public IndexedListIterator(int i, int i2) {
        this.index = i;
        this.size = i2;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setSize(int i) {
        this.size = i;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public E next() {
        // Subclasses are expected to override this with real element access and cursor movement.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

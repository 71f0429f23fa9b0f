/*
 * Base for list iterators tracked by two ints, a cursor index and a size bound; the position
 * queries derive from them, and add, set, remove and next all throw UnsupportedOperationException.
 * Subclasses move the cursor through setIndex and setSize and supply previous.
 */
package o;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> implements ListIterator<E>, updateInstantAppCookie {
    private int index;
    private int size;

    public final int getIndex() {
        return this.index;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setSize(int i) {
        this.size = i;
    }

    /**
     * Example: index 0 and size 3 give hasNext true, hasPrevious false, nextIndex 0 and
     * previousIndex -1.
     */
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
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Neither argument is checked, so an index outside 0..size is kept as given.
     */
    public ReadOnlyListIterator(int i, int i2) {
        this.index = i;
        this.size = i2;
    }

    @Override
    public E next() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * List iterator over a one-element list. The cursor is 0 before the element and 1 after it, and
 * both next and previous return the same stored element.
 */
package o;

import common.IndexedListIterator;

import java.util.NoSuchElementException;

public final class SingleElementIterator<E> extends IndexedListIterator<E> {
    private final E element;

    public SingleElementIterator(E element, int index) {
        super(index, 1);
        this.element = element;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            // From cursor 0, next returns the element and moves the cursor to 1.
            setIndex(getIndex() + 1);
            return this.element;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            // From cursor 1, previous returns the element and moves the cursor back to 0.
            setIndex(getIndex() - 1);
            return this.element;
        }
        throw new NoSuchElementException();
    }
}

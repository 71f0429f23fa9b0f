/*
 * List iterator over the first size slots of an array, starting at a given cursor position. The
 * superclass takes the cursor and the size and answers hasNext and hasPrevious, and this class
 * only reads the array slot at the cursor.
 */
package o;

import java.util.NoSuchElementException;

public final class ArrayListIterator<T> extends IndexedListIterator<T> {
    private final T[] elements;

    public ArrayListIterator(T[] elements, int index, int size) {
        NullChecks.checkNotNull(elements, "");
        super(index, size);
        this.elements = elements;
    }

    @Override
    public final T next() {
        if (hasNext()) {
            T[] elements = this.elements;
            int index = getIndex();
            // The cursor moves forward first, but the element at the old position is returned, so
            // from cursor 0 next returns elements[0] and leaves the cursor at 1.
            setIndex(index + 1);
            return elements[index];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final T previous() {
        if (hasPrevious()) {
            int newIndex = getIndex() - 1;
            // The cursor moves back before the read, so from cursor 3 previous returns elements[2]
            // and leaves the cursor at 2.
            setIndex(newIndex);
            return this.elements[getIndex()];
        }
        throw new NoSuchElementException();
    }
}

/*
 * Iterates over an array from index 0 upward and supports reading only. KMappedMarker marks it for
 * Kotlin as a read-only Iterator.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements java.util.Iterator<T>, KMappedMarker {

    private final T[] array;

    private int index;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final T next() {
        try {
            // The post-increment raises index before the bounds check fails.
            T value = this.array[index++];
            return value;
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoing the increment leaves index equal to the length, so hasNext stays false after
            // repeated failed calls.
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

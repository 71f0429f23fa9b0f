/*
 * Read-only Collection view of a long array whose elements are exposed as UnsignedLong values.
 * Static helpers work on raw long[] storage directly. Instance methods use the wrapped array:
 * contains and containsAll search it with ULongArrays.indexOf, the iterator boxes each element,
 * and every mutating Collection method throws UnsupportedOperationException. The hash code is
 * computed from the array's contents.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;

@ValueClass
public final class ULongArray implements Collection, MappedMarker {
    /**
     * The constructor stores the array it is given, so setAt on that array changes what this
     * collection reports.
     */
    public final long[] storage;

    static final class ULongArrayIterator implements java.util.Iterator, MappedMarker {
        /**
         * Starts at 0, moves forward by one on each next and never resets.
         */
        private int index;
        private final long[] storage;

        public ULongArrayIterator(long[] storage) {
            RuntimeChecks.checkNotNullParameter(storage, "");
            this.storage = storage;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override
        public final Object next() {
            int current = this.index;
            long[] values = this.storage;
            // Past the end, next throws NoSuchElementException with the index instead of reading
            // out of bounds.
            if (current >= values.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = current + 1;
            // Each raw long is converted and boxed, so callers receive UnsignedLong objects.
            return UnsignedLong.box(UnsignedLong.constructorImpl(values[current]));
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public static long[] checkStorage(long[] values) {
        RuntimeChecks.checkNotNullParameter(values, "");
        return values;
    }

    public static final long getAt(long[] values, int index) {
        // The index is checked only by the array's own bounds, so an invalid index throws
        // ArrayIndexOutOfBoundsException.
        return UnsignedLong.constructorImpl(values[index]);
    }

    public static final void setAt(long[] values, int index, long value) {
        // The value is stored as given, with no conversion.
        values[index] = value;
    }

    public static int sizeOf(long[] values) {
        return values.length;
    }

    public static boolean containsElement(long[] values, long value) {
        RuntimeChecks.checkNotNullParameter(values, "");
        return ULongArrays.indexOf(values, value) >= 0;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only UnsignedLong objects can match; null or any other type, including a plain Long,
        // gives false.
        if (!(obj instanceof UnsignedLong)) {
            return false;
        }
        long data = ((UnsignedLong) obj).data;
        long[] values = this.storage;
        RuntimeChecks.checkNotNullParameter(values, "");
        return ULongArrays.indexOf(values, data) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        RuntimeChecks.checkNotNullParameter(collection, "");
        long[] values = this.storage;
        RuntimeChecks.checkNotNullParameter(collection, "");
        // An empty argument collection gives true. Otherwise, the first element that is not an
        // UnsignedLong or is not found returns false. For example, with storage [1, 2], the
        // collection {1, 3} fails at 3.
        if (!collection.isEmpty()) {
            for (Object next : collection) {
                if (!(next instanceof UnsignedLong) || !containsElement(values, ((UnsignedLong) next).data)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isEmptyStorage(long[] values) {
        return values.length == 0;
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final java.util.Iterator<UnsignedLong> iterator() {
        return (java.util.Iterator) new ULongArrayIterator(this.storage);
    }

    @Override
    public final int size() {
        return sizeOf(this.storage);
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms delegate to CollectionToArrays with this collection.
        return CollectionToArrays.toArray((Collection) this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        RuntimeChecks.checkNotNullParameter(array, "");
        return CollectionToArrays.toArray((Collection) this, array);
    }

    public static String storageToString(long[] values) {
        // For storage {1, 2} the result is ULongArray(storage=[1, 2]). Raw signed longs are
        // printed, so values above the signed range appear negative.
        return new StringBuilder("ULongArray(storage=").append(Arrays.toString(values)).append(')').toString();
    }

    @Override
    public final String toString() {
        return storageToString(this.storage);
    }

    /**
     * Returns a zero-filled array of the requested length; a negative size throws
     * NegativeArraySizeException.
     */
    public static long[] storageOfSize(int size) {
        long[] values = new long[size];
        RuntimeChecks.checkNotNullParameter(values, "");
        return values;
    }

    public static final ULongArray wrapStorage(long[] values) {
        return new ULongArray(values);
    }

    /**
     * All six mutating methods throw, but the storage can still be changed through setAt or the
     * public storage field.
     */
    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    private ULongArray(long[] values) {
        this.storage = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ULongArray)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.storage, ((ULongArray) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode depends on the contents, so a write through setAt changes the hash of an
        // existing instance.
        return Arrays.hashCode(this.storage);
    }
}

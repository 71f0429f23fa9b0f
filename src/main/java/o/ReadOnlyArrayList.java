/*
 * Collection view over a caller-supplied array: queries read the array directly and every mutating
 * method throws UnsupportedOperationException. Membership goes through ArrayIndex.indexOf and
 * iteration through ArrayIterator over the same array. The reference is stored without copying, so
 * later writes to the array show through the view. toArray() may hand back that very array,
 * otherwise a copy.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

final class ReadOnlyArrayList<T> implements Collection<T>, ImmutableView {
    private final T[] array;
    /**
     * When true, toArray() may return the backing array itself instead of a copy.
     */
    private final boolean isArrayClassCheck;

    public ReadOnlyArrayList(T[] array, boolean isArrayClassCheck) {
        Checks.requireNonNull(array, "");
        this.array = array;
        this.isArrayClassCheck = isArrayClassCheck;
    }

    @Override
    public final boolean add(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        T[] array = this.array;
        Checks.requireNonNull(array, "");
        return ArrayIndex.indexOf(array, obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        Checks.requireNonNull(collection, "");
        // An empty argument is trivially contained; otherwise the loop stops at the first element
        // not found, e.g. {1, 9} against an array {1, 2} checks 1, then 9, and returns false.
        if (!((Collection) collection).isEmpty()) {
            Iterator<? extends Object> it = collection.iterator();
            do {
                if (!it.hasNext()) {
                    return true;
                }
            } while (contains(it.next()));
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return array.length == 0;
    }

    @Override
    public final Iterator<T> iterator() {
        T[] array = this.array;
        Checks.requireNonNull(array, "");
        return new ArrayIterator(array);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return array.length;
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        Checks.requireNonNull(tArr, "");
        // Filling the caller's array is left to CollectionArrays.toArray, which is given this
        // collection.
        return (T[]) CollectionArrays.toArray(this, tArr);
    }

    @Override
    public final Object[] toArray() {
        T[] array = this.array;
        boolean z = this.isArrayClassCheck;
        Checks.requireNonNull(array, "");
        // The backing array is returned only when the flag is set and its class is exactly
        // Object[]; a String[] is copied, so callers get a genuine Object[] that can hold any
        // object.
        if (z && Checks.equal(array.getClass(), Object[].class)) {
            return array;
        }
        Object[] copyOf = Arrays.copyOf(array, array.length, Object[].class);
        Checks.requireNonNullValue(copyOf, "");
        return copyOf;
    }
}

/*
 * Copies a collection's elements into an Object array, either a new one or one the caller
 * supplies, in the manner of Collection.toArray. Both methods read size() first and then fill the
 * array from the iterator. They cope with iterators that yield a different count than size()
 * reported: a short result is trimmed, and extra elements make the array grow by about half each
 * time.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;

public final class CollectionToArray  {
    /**
     * Shared zero-length result returned for every empty collection, so that case allocates
     * nothing.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    @PublicApi
    public static final Object[] toArray(Collection<?> collection) {
        RuntimeChecks.checkParameterNotNull(collection, "");
        int size = collection.size();
        if (size == 0) {
            return EMPTY_ARRAY;
        }
        java.util.Iterator<?> it = collection.iterator();
        // size() can be nonzero while the iterator is already exhausted, for example if the
        // collection changed in between; the shared empty array is returned then.
        if (!it.hasNext()) {
            return EMPTY_ARRAY;
        }
        Object[] array = new Object[size];
        int i = 0;
        while (true) {
            // count is the number of elements stored once this step finishes.
            int count = i + 1;
            array[i] = it.next();
            // The array is full: it is returned if the iterator is done, otherwise it is grown.
            if (count >= array.length) {
                if (!it.hasNext()) {
                    return array;
                }
                // grow by about half, capped just below the maximum array size
                int grown = (count * 3) + 1;
                // (count*3+1)>>>1 is about 1.5 times count, e.g. count 4 gives 13>>>1 = 6. If the
                // multiplication overflows, the result is not larger than count, so the capacity
                // jumps to 2147483645, or OutOfMemoryError is thrown once count has reached that.
                i = grown >>> 1;
                if (i <= count) {
                    if (count < 2147483645) {
                        i = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                array = Arrays.copyOf(array, i);
                RuntimeChecks.checkResultNotNull(array, "");
            } else if (!it.hasNext()) {
                // The iterator yielded fewer elements than size() said, so the array is trimmed to
                // exactly count.
                array = Arrays.copyOf(array, count);
                RuntimeChecks.checkResultNotNull(array, "");
                return array;
            }
            i = count;
        }
    }

    @PublicApi
    public static final Object[] toArray(Collection<?> collection, Object[] array) {
        RuntimeChecks.checkParameterNotNull(collection, "");
        int size = collection.size();
        if (size == 0) {
            // For an empty collection the caller's array comes back with slot 0 set to null, which
            // marks the end when the array is longer than needed.
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
        java.util.Iterator<?> it = collection.iterator();
        if (!it.hasNext()) {
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
        Object[] result;
        // The caller's array is reused when it is big enough; otherwise a new one of the same
        // component type is made, so the result's runtime type matches the argument.
        if (size <= array.length) {
            result = array;
        } else {
            Object[] allocated = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
            RuntimeChecks.checkNotNull(allocated, "");
            result = allocated;
        }
        int i = 0;
        while (true) {
            int count = i + 1;
            result[i] = it.next();
            if (count >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                // grow by about half, capped just below the maximum array size
                int grown = (count * 3) + 1;
                i = grown >>> 1;
                if (i <= count) {
                    if (count < 2147483645) {
                        i = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, i);
                RuntimeChecks.checkResultNotNull(result, "");
            } else if (!it.hasNext()) {
                // In the caller's own array a null after the last element marks the end; count is
                // below length here, so the index is in bounds. An array allocated or grown here
                // is trimmed to count instead.
                if (result == array) {
                    array[count] = null;
                    return array;
                }
                Object[] trimmed = Arrays.copyOf(result, count);
                RuntimeChecks.checkResultNotNull(trimmed, "");
                return trimmed;
            }
            i = count;
        }
    }
}

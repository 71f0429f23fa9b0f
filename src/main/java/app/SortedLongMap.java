/*
 * Map from long keys to objects, stored as parallel arrays ordered by key. put never modifies this
 * instance: it returns a new map holding the old non-null entries plus the new one, in key order.
 * indexOfKey binary-searches the first size keys and returns either the position or a negative
 * insertion hint.
 */
package app;

public final class SortedLongMap {

    private final long[] keys;
    public final Object[] values;
    private final int size;

    public SortedLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final SortedLongMap put(long index, Object component) {
        int oldSize = this.size;
        int oldRealSize = 0;
        // Counts non-null values across the whole values array. Null slots are dropped, so the new
        // map can hold fewer than size + 1 entries.
        for (Object value : this.values) {
            if (value != null) {
                oldRealSize += 1;
            }
        }
        // Copies the non-null entries and inserts the new one, keeping keys ordered.
        int newSize = oldRealSize + 1;
        long[] newIndices = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int oldIndex = 0;
            int newIndex = 0;
            while (newIndex < newSize && oldIndex < this.size) {
                long oldKey = this.keys[oldIndex];
                Object oldValue = this.values[oldIndex];
                // Only a strictly greater key triggers the insertion, so an existing equal key
                // stays and the new entry goes right after it. Example: with keys [2,5,9], put(6)
                // copies 2 and 5, then inserts 6 ahead of 9.
                if (oldKey > index) {
                    newIndices[newIndex] = (long) index;
                    newValues[newIndex] = component;
                    ++newIndex;
                    break;
                } else {
                    if (oldValue != null) {
                        newIndices[newIndex] = (long) oldKey;
                        newValues[newIndex] = oldValue;
                        ++newIndex;
                    }
                    ++oldIndex;
                }
            }
            // Reached when no old key exceeded index, so the new entry goes last. For example,
            // put(12) on [2,5,9] gives [2,5,9,12]; otherwise the remaining old entries are copied
            // after the inserted one.
            if (oldIndex == oldSize) {
                newIndices[oldRealSize] = (long) index;
                newValues[oldRealSize] = component;
            } else {
                while (newIndex < newSize) {
                    long oldKey = this.keys[oldIndex];
                    Object oldValue = this.values[oldIndex];

                    if (oldValue != null) {
                        newIndices[newIndex] = (long) oldKey;
                        newValues[newIndex] = oldValue;
                        ++newIndex;
                    }
                    ++oldIndex;
                }
            }
        } else {
            newIndices[0] = (long) index;
            newValues[0] = component;
        }

        return new SortedLongMap(newSize, newIndices, newValues);
    }

    public final int indexOfKey(long index) {
        // Binary search over the keys; a negative result means the key is absent.
        int high = size - 1;
        int result = -1;
        // An empty map returns -1. A map with one key returns 0 on a match, -2 when that key is
        // below index and -1 when it is above, following the same -(insertion point + 1) form as
        // the search below.
        if (high != -1) {
            int low = 0;
            if (high != 0) {
                while (low <= high) {
                    int mid = low + high >>> 1;
                    long diff = keys[mid] - index;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // A miss returns -(low + 1). Example: with keys [2,5,9], searching for 6 ends with
                // low = 2 and returns -3, meaning insertion point 2.
                low++;
                return -low;
            }
            long onlyKey = keys[0];
            if (onlyKey == index) {
                result = 0;
            } else if (onlyKey < index) {
                result = -2;
            }
        }
        return result;
    }
}

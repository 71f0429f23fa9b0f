/*
 * Keeps distinct long values in insertion order in a growable array and uses linear scans for
 * every lookup. Only the first size entries count; slots beyond them may hold stale values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class LongSet {
    public int size;
    /**
     * Starts with room for two values; the count is size, not values.length.
     */
    public long[] values = new long[2];

    public final boolean remove(long value) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (value == this.values[index]) {
                removeAt(index);
                return true;
            }
        }
        return false;
    }

    public final boolean removeAt(int index) {
        int count = this.size;
        // An index at or past size leaves the set unchanged and returns false.
        if (index >= count) {
            return false;
        }
        // Shifts each later value one slot left to close the gap; the old last slot keeps its
        // value but falls outside size.
        while (index < count - 1) {
            long[] array = this.values;
            int next = index + 1;
            array[index] = array[next];
            index = next;
        }
        this.size--;
        return true;
    }

    public final boolean add(long value) {
        // Duplicates are rejected by a full scan before anything changes.
        if (contains(value)) {
            return false;
        }
        int count = this.size;
        long[] array = this.values;
        if (count >= array.length) {
            // When full, the array grows to the larger of count plus one and double its length, so
            // 2 becomes 4 and then 8.
            long[] grown = Arrays.copyOf(array, Math.max(count + 1, array.length << 1));
            Intrinsics.checkNotNullExpressionValue(grown, "");
            this.values = grown;
        }
        this.values[count] = value;
        if (count >= this.size) {
            this.size = count + 1;
        }
        return true;
    }

    public final boolean contains(long value) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (this.values[index] == value) {
                return true;
            }
        }
        return false;
    }
}

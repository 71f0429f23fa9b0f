/*
 * Binary search over an int array sorted in ascending order; it returns the index of a matching
 * element, which may be any one of several equal values, or an encoded insertion point.
 */
package o;

public final class SortedIntSearch {
    public static final int binarySearch(int[] array, int key) {
        int high = array.length - 1;
        int low = 0;
        // Example: searching {1, 3, 5} for 4 moves low to 2, then high to 1, which ends the loop
        // and returns -3.
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (key > midValue) {
                low = mid + 1;
            } else if (key >= midValue) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // Not found: encodes the insertion point as -(insertion point + 1)
        return -(low + 1);
    }
}

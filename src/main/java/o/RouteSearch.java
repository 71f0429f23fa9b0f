/*
 * Looks up positions in a sorted integer key table by binary search.
 */
package o;

public final class RouteSearch {
   private static int binarySearch(int[] values, int key, int fromIndex, int toIndex) {
      Checks.notNull(values, "");
      int high = toIndex - 1;

      while (fromIndex <= high) {
         // + binds tighter than >>>, so this is (fromIndex + high) >>> 1, and the unsigned shift
         // keeps the midpoint non-negative even when the sum overflows.
         int mid = fromIndex + high >>> 1;
         int midValue = values[mid];
         if (midValue < key) {
            fromIndex = mid + 1;
         } else {
            if (midValue <= key) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // On a miss, encodes the insertion point p as -p - 1.
      return -fromIndex - 1;
   }

   public static final int indexFor(SortedIntTable table, int index) {
      Checks.notNull(table, "");
      // Searches for index + 1 across as many keys as there are values. With keys [2, 5, 9], index
      // 4 finds 5 at position 1, while index 5 misses 6 and gets -3, which ~ turns into insertion
      // point 2.
      index = binarySearch(table.keys, index + 1, 0, ((Object[]) table.values).length);
      return index < 0 ? ~index : index;
   }
}

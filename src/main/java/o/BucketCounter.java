/*
 * Sums the counts in the first SparseIntArray of the array, both in total and for keys strictly
 * above 16 and strictly above 700. A null array or a null first element gives all three counts as
 * zero.
 */
package o;

import android.util.SparseIntArray;

public class BucketCounter {

    public static class BucketCounts {
        public int over16;
        public int over700;
        public int total;

        public BucketCounts(int i, int i2, int i3) {
            this.total = i;
            this.over16 = i2;
            this.over700 = i3;
        }
    }

    public static BucketCounts countBuckets(SparseIntArray[] sparseIntArrayArr) {
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        if (!(sparseIntArrayArr == null || sparseIntArrayArr[0] == null)) {
            SparseIntArray sparseIntArray = sparseIntArrayArr[0];
            for (int i4 = 0; i4 < sparseIntArray.size(); i4++) {
                int keyAt = sparseIntArray.keyAt(i4);
                i += sparseIntArray.valueAt(i4);
                // Here i2 collects the over-700 count and i3 the over-16 count; the constructor
                // call below passes them in its order of total, over16, over700.
                if (keyAt > 700) {
                    i2 += sparseIntArray.valueAt(i4);
                }
                // Both thresholds are strict and not exclusive: key 800 with count 3 adds 3 to
                // total, over700 and over16, while key 16 adds only to total.
                if (keyAt > 16) {
                    i3 += sparseIntArray.valueAt(i4);
                }
            }
        }
        return new BucketCounts(i, i3, i2);
    }
}

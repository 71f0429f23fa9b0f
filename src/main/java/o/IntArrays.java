/*
 * Returns the largest value in an int array.
 */
package o;

final class IntArrays {
    static int max(int[] iArr) {
        // Starting from MIN_VALUE lets any element win, and an empty array returns MIN_VALUE
        // itself; e.g. {3, -1, 7} gives 7.
        int i = Integer.MIN_VALUE;
        for (int max : iArr) {
            i = Math.max(max, i);
        }
        return i;
    }
}

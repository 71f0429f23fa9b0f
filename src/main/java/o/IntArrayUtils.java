/*
 * Compares two int arrays and reports whether they have the same length and equal elements at
 * every index.
 */
package o;

public final class IntArrayUtils {

    public static boolean arraysEqual(int[] first, int[] second) {

        // Arrays of different length return false at once. A null array throws
        // NullPointerException here.
        if (first.length != second.length)

        { return false; }

        boolean equal = true;

        // every element is compared, without returning early
        for (int i = first.length - 1; i >= 0; i--) {

            equal &= first[i] == second[i];

        } return equal;
    }
}

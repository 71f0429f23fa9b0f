/*
 * Supplies one shared zero-length int array, returned by every emptyIntArray call, and builds a
 * new IntList on each newIntList call.
 */
package app;

public final class IntArrays {
    private static final int[] EMPTY;

    static {
        new IntList(0);
        EMPTY = new int[0];
    }

    public static final int[] emptyIntArray() {
        return EMPTY;
    }

    public static final IntList newIntList() {
        return new IntList(0, 1, null);
    }
}

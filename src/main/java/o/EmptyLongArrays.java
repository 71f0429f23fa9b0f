/*
 * Hands out one shared zero-length long array, so callers need not allocate a new one each time.
 */
package o;

public final class EmptyLongArrays {
    private static final long[] EMPTY;

    static {
        new LongValueList(0);
        EMPTY = new long[0];
    }

    public static final long[] empty() {
        return EMPTY;
    }
}

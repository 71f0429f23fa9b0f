/*
 * Supplies one shared SortedLongMap with no entries; calling put on it returns a new map with one
 * entry.
 */
package app;

public final class EmptySortedLongMap {
    private static final SortedLongMap EMPTY = new SortedLongMap(0, new long[0], new Object[0]);

    public static final SortedLongMap empty() {
        return EMPTY;
    }
}

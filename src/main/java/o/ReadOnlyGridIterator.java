/*
 * Read-only iterator over grid entries from start up to end. It returns a CreationExtras for each
 * entry and fails fast when the grid's onMinimized counter changes.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

final class ReadOnlyGridIterator implements Iterator<initFastScroller>, updateInstantAppCookie {
    private final GridLayoutManager grid;
    private final int end;
    private final int expectedModCount;
    private int cursor;

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Throws at once if the grid's onNavigationEvent flag is already set. The onMinimized snapshot
     * taken here is checked on every call to next.
     */
    public ReadOnlyGridIterator(GridLayoutManager g, int start, int end) {
        this.grid = g;
        this.end = end;
        this.cursor = start;
        this.expectedModCount = g.onMinimized;
        if (g.onNavigationEvent) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return cursor < end;
    }

    @Override
    public initFastScroller next() {
        if (grid.onMinimized != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        int g = cursor;
        // each entry spans five ints; offset 3 holds the distance to the next one
        cursor = g + grid.extraCallbackWithResult[g*5 + 3];
        return new CreationExtras(grid, g, expectedModCount);
    }
}

/*
 * Walks a long progression from first by step and stops on the value that equals last.
 */
package o;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends LongIterator {
    private final long step;
    private final long end;
    private boolean hasNext = false;
    private long next;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean z = false;
        // A positive step needs first <= last, any other step needs first >= last; otherwise the
        // range is empty.
        if (step > 0 ? first <= last : first >= last ? true : z) {
            this.hasNext = true;
            this.next = first;
            return;
        }
        this.hasNext = false;
        this.next = last;
    }

    @Override // java.util.Iterator, o.onPackageLoadingProgressChanged
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override // o.onPackageLoadingProgressChanged
    public final long nextLong() {
        long value = this.next;
        // With 1 to 5 step 2, calls return 1, 3 and 5, the last one clearing hasNext; a further
        // call, or any call on an empty range, throws.
        if (value != this.end) {
            this.next = this.step + value;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}

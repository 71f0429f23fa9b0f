/*
 * Iterates an arithmetic progression of ints from first toward last by step, with last as the
 * final value returned. The constructor decides once whether the range is empty. After that,
 * nextInt moves next forward by step until it equals end.
 */
package o;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int end;
    private boolean hasNextElement;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements;
        if (step > 0) {
            hasElements = first <= last;
        } else {
            hasElements = first >= last;
        }
        this.hasNextElement = hasElements;
        // An empty range parks next on end, so the first nextInt throws.
        if (!hasElements) {
            first = last;
        }
        this.next = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextElement;
    }

    @Override
    public final int nextInt() {
        int next = this.next;
        // Stopping depends on next landing exactly on end, so last must be reachable from first in
        // whole steps. For first 1, last 7, step 3 it yields 1, 4, 7 and then clears
        // hasNextElement.
        if (next == this.end) {
            if (!this.hasNextElement) {
                throw new NoSuchElementException();
            }
            this.hasNextElement = false;
        } else {
            this.next = this.step + next;
        }
        return next;
    }
}

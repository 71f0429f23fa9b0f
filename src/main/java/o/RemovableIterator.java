/*
 * Position-based iterator whose subclasses supply reading and removal by index. The iterator
 * tracks the current position and remaining size itself.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class RemovableIterator<T> implements java.util.Iterator<T>, KMappedMarker {
    private boolean canRemove;
    private int index;
    private int size;

    public RemovableIterator(int i) {
        this.size = i;
    }

    public boolean hasNext() {
        return this.index < this.size;
    }

    public T next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        T valueAt = valueAt(this.index);
        this.index++;
        this.canRemove = true;
        return valueAt;
    }

    public void remove() {
        if (!this.canRemove) {
            throw new java.lang.IllegalStateException("Call next() before removing an element.".toString());
        }
        // Example: with size 3, next() returns element 0 and moves to 1; remove() then calls
        // removeAt(0), steps back to 0 and shrinks size to 2, so the next element is the former
        // second one. Clearing the flag makes a second remove() throw.
        removeAt(--this.index);
        this.size--;
        this.canRemove = false;
    }

    protected abstract void removeAt(int i);

    protected abstract T valueAt(int i);
}

/*
 * Base iterator that fetches elements lazily. A subclass fills in computeNext, which must call
 * setNext with the next value, or setDone at the end. hasNext and next call computeNext only when
 * no value is waiting, and each value is handed out once.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.NoSuchElementException;

public abstract class SingleValueIterator<T> implements java.util.Iterator<T>, KMappedMarker
{
    /**
     * 0 means a fetch is needed, 1 holds a value, and 2 is finished. 3 means computeNext is
     * running, or it ended without calling setNext or setDone.
     */
    private int state;
    private T value;
    
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    protected final void setDone() {
        this.state = 2;
    }
    
    protected abstract void computeNext();
    
    protected final void setNext(final T value) {
        this.value = value;
        this.state = 1;
    }
    
    @Override
    public boolean hasNext() {
        final int state = this.state;
        // From state 0 a fetch runs now, so a following next returns the waiting value without
        // computing again.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // State 3 here means an earlier computeNext set neither a value nor the end,
                    // so the iterator counts as failed.
                    throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
                }
                return false;
            }
        }
        else {
            this.state = 3;
            this.computeNext();
            if (this.state != 1) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public T next() {
        final int state = this.state;
        Label_0042: {
            if (state != 1) {
                if (state != 2) {
                    break Label_0042;
                }
            }
            else {
                // Resetting to 0 makes the next call fetch a new element instead of returning this
                // one again.
                this.state = 0;
                return this.value;
            }
            throw new NoSuchElementException();
        }
        // Unlike hasNext, next also retries computeNext from state 3.
        this.state = 3;
        this.computeNext();
        if (this.state == 1) {
            this.state = 0;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}

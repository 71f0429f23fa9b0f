/*
 * Read-only collection that holds exactly one non-null value at a fixed index. get answers only at
 * that index, size is always 1, and iteration yields the value once. Writing through set or
 * through the iterator's remove throws.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingletonCollection<T> extends IndexedCollection<T>
{
    final int index;
    final T value;
    
    @Override
    public final void set(final int position, final T element) {
        Preconditions.checkNotNull(element, "");
        // Every call that gets past the argument check ends here, so the collection can never be
        // modified.
        throw new IllegalStateException();
    }
    
    public SingletonCollection(final T value, final int index) {
        super((byte) 0);
        Preconditions.checkNotNull(value, "");
        this.value = value;
        this.index = index;
    }
    
    @Override
    public final T get(final int position) {
        // Any other position, including a negative one, gives null rather than an exception. With
        // index 3, get(3) returns the value and get(0) returns null.
        if (position == this.index) {
            return this.value;
        }
        return null;
    }
    
    @Override
    public final Iterator<T> iterator() {
        return new SingletonIterator<T>(this);
    }
    
    @Override
    public final int size() {
        return 1;
    }
    
    private static final class SingletonIterator<T> implements Iterator<T>, Marker
    {
        private SingletonCollection<T> owner;
        /**
         * Stays true until next has handed out the value once. After that, hasNext is false and
         * another next call throws NoSuchElementException.
         */
        private boolean pending;
        
        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        
        SingletonIterator(final SingletonCollection<T> owner) {
            this.owner = owner;
            this.pending = true;
        }
        
        @Override
        public final boolean hasNext() {
            return this.pending;
        }
        
        @Override
        public final T next() {
            if (!this.pending) {
                throw new NoSuchElementException();
            }
            this.pending = false;
            return this.owner.value;
        }
    }
}

/*
 * Read-only List<String> view over an onFrameAvailable delegate. size, get, both iterators and the
 * two onFrameAvailable queries forward to the delegate, while every mutating path throws
 * UnsupportedOperationException. Nothing is copied, so changes made through the delegate appear in
 * the view. Elements are cast to String as they are read, so a non-String element fails with
 * ClassCastException at that point.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class setWeight extends AbstractList<String> implements RandomAccess, onFrameAvailable {
    /**
     * The view's only state; every read goes through it.
     */
    final onFrameAvailable delegate;

    public setWeight(onFrameAvailable list) {
        this.delegate = list;
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public final setInputBuffer onActivityResized(int i) {
        return this.delegate.onActivityResized(i);
    }

    @Override
    public final void extraCallback(setInputBuffer buffer) {
        // Refuses additions through the onFrameAvailable interface. AbstractList itself already
        // rejects add, set and remove by default.
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator<String> listIterator(final int i) {
        return new ListIterator<String>() {
            // Created eagerly with the start index, so an out-of-range index is reported by the
            // delegate when listIterator is called, not on first use.
            private ListIterator<String> delegateIterator = setWeight.this.delegate.listIterator(i);

            @Override
            public boolean hasNext() {
                return this.delegateIterator.hasNext();
            }

            @Override
            public String next() {
                return (String) this.delegateIterator.next();
            }

            @Override
            public boolean hasPrevious() {
                return this.delegateIterator.hasPrevious();
            }

            @Override
            public String previous() {
                return (String) this.delegateIterator.previous();
            }

            @Override
            public int nextIndex() {
                return this.delegateIterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return this.delegateIterator.previousIndex();
            }

            @Override
            public void remove() {
                // remove, set and add are refused, so the view cannot change the delegate through
                // its iterators.
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String str) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            private Iterator<String> delegateIterator = setWeight.this.delegate.iterator();

            @Override
            public boolean hasNext() {
                return this.delegateIterator.hasNext();
            }

            @Override
            public String next() {
                return (String) this.delegateIterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final List<?> onActivityLayout() {
        return this.delegate.onActivityLayout();
    }

    @Override
    public String get(int i) {
        return (String) this.delegate.get(i);
    }

    @Override
    public final onFrameAvailable ICustomTabsCallback() {
        // Returns this view itself, not a new wrapper or the delegate.
        return this;
    }
}

/*
 * Walks the elements of a set that is stored as a map from each element to a holder naming the
 * next element. It starts from a given element and stops after as many steps as the map has
 * entries. Removal is refused.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * The iterator for the persistent set.
 */
public class PersistentSetIterator<E> implements java.util.Iterator<E>, updateInstantAppCookie {
    private final java.util.Map<E, dispatchNestedPreFling> map;
    private Object current;
    private int index;

    public PersistentSetIterator(Object current, java.util.Map<E, dispatchNestedPreFling> map) {
        this.current = current;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        // The end is set by the step count, not by the next link.
        return index < map.size();
    }

    @Override
    public E next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object next = current;
        index++;
        dispatchNestedPreFling nextDataHolder = (dispatchNestedPreFling) map.get(next);
        // A missing holder means the lookup by this element failed.
        if (nextDataHolder == null) {
            throw new ConcurrentModificationException("Hash code of an element (" + next + ") has changed after it was" +
                " added to the persistent set.");
        }
        current = nextDataHolder.ICustomTabsCallback();
        return (E) next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * Walks a linked set stored as a map from each element to its links, starting from a given element
 * and following each link's next. index counts the elements returned so far. Iteration stops when
 * index reaches the map size, so the chain must reach every entry. setIndex lets a caller resume
 * at a known count. Removal is refused because the view is read-only.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/* Follows the element links stored in the map, starting at the given element. */
public class PersistentSetIterator<E> implements Iterator<E>, ReadOnlyIteratorMarker {
    private int index;
    private Object nextElement;
    private final Map<E, ElementLinks> map;

    public PersistentSetIterator(Object obj, Map<E, ElementLinks> map) {
        Objects.requireNonNull(map, "");
        this.nextElement = obj;
        this.map = map;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public boolean hasNext() {
        // Ends by count, not by a null link. With 3 entries, after three calls to next index is 3
        // and hasNext is false.
        return this.index < this.map.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        E e = (E) this.nextElement;
        this.index++;
        // The lookup uses the element's hash, so an element whose hash changed after insertion
        // misses here and yields null.
        ElementLinks links = this.map.get(e);
        if (links == null) {
            StringBuilder sb = new StringBuilder("Hash code of an element (");
            sb.append(e);
            sb.append(") has changed after it was added to the persistent set.");
            throw new ConcurrentModificationException(sb.toString());
        }
        // Advances to the successor recorded in the current element's links.
        this.nextElement = links.next;
        return e;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

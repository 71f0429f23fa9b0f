/*
 * Base for read-only iterators over a flat array bounded by index and end. It starts on the shared
 * empty array from MapHolder defaults, reports more elements while index < end, and rejects
 * remove().
 */
package o;

public abstract class MapIterator<K, V, T> implements java.util.Iterator<T>, IteratorCursor {
    Object[] array;
    int index;
    int end;

    public MapIterator() {
        MapHolder.Defaults defaults = MapHolder.DEFAULTS;
        this.array = MapHolder.Defaults.getEmpty().array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

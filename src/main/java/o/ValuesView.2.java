/*
 * Live view of a BuilderMap's values: size, contains and clear act directly on the map, and
 * iteration goes through ValuesIterator.
 */
package o;

import java.util.Collection;

public final class ValuesView<K, V> extends BaseMutableCollection<V> implements Collection<V> {

    private final BuilderMap<K, V> map;

    public ValuesView(BuilderMap<K, V> map) {
        super();
        this.map = map;
    }


    @Override
    public final int getSize() {
        return this.map.size();
    }


    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final boolean add(V e) {
        // A bare value has no key to store it under, so adding always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view also removes every key from the backing map.
        this.map.clear();
    }

    @Override
    public final java.util.Iterator<V> iterator() {
        return (java.util.Iterator) (new ValuesIterator(this.map));
    }

}

/*
 * Presents the values of a ValueMap as a live Collection backed by the map itself.
 */
package o;

import java.util.Collection;

public final class MapValuesCollection<K, V> extends BaseCollection<V> implements Collection<V> {
    private final ValueMap<K, V> map;

    public MapValuesCollection(ValueMap<K, V> map) {
        super();
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsValue(obj);
    }

    @Override
    public final boolean add(V v) {
        // Adding is refused, because a value cannot enter the map without a key.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clears the whole backing map, keys included.
        map.clear();
    }

    @Override
    public final java.util.Iterator<V> iterator() {
        return (java.util.Iterator) new ValueIterator<>(map);
    }
}

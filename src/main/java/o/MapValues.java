/*
 * Presents the values of a TrieMap as a read-only collection. contains, iterator and count are
 * each answered by the backing map at call time, and the view keeps only the map reference.
 */
package o;

import java.util.Iterator;

public final class MapValues<K, V> extends BaseCollection<V> implements ImmutableView<V> {
    private final TrieMap<K, V> map;

    public MapValues(TrieMap<K, V> map) {
        NullChecks.checkParameter(map, "");
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator<V> iterator() {
        return (Iterator) new ValuesIterator<>(this.map);
    }

    @Override
    public final int count() {
        return this.map.size();
    }
}

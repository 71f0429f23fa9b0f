/*
 * Read-only Set view over the keys of a CustomReadOnlyMap. Membership and size delegate to the
 * map, and iteration reads the map's storage directly; the class defines no mutating methods.
 */
package app;

import java.util.Iterator;

public final class MapKeySetView<K, V> extends BaseSet<K> implements ReadOnlySet<K> {
    private final CustomReadOnlyMap<K, V> map;

    public MapKeySetView(CustomReadOnlyMap<K, V> map) {
        this.map = map;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator<K> iterator() {
        return (Iterator<K>) new ReadOnlyMapKeyIterator(this.map.getStorage());
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }
}

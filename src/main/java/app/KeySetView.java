/*
 * Presents the keys of a CustomMutableMap as a live Set. Lookups, size, clearing and removal go
 * straight to the map, and iteration walks the map's keys, so each side sees changes made through
 * the other. Adding is unsupported because a key alone carries no value.
 */
package app;

import java.util.Iterator;
import java.util.Set;

public final class KeySetView<K, V> extends BaseMutableSet<K> implements Set<K> {
    private final CustomMutableMap<K, V> map;

    public KeySetView(CustomMutableMap<K, V> map) {
        this.map = map;
    }

    @Override // java.util.Set
    public final boolean add(K k) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator<K> iterator() {
        return (Iterator<K>) new MutableMapKeyIterator(this.map);
    }

    @Override // java.util.Set
    public final boolean remove(Object obj) {
        // Membership is checked first so the return value tells whether a key was actually
        // removed; an absent key leaves the map untouched and yields false.
        if (!this.map.containsKey(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }
}

/*
 * Live collection view over a BackingMap's values: size, contains, clear and iteration all go
 * straight to the map. clear therefore empties the map itself. add is unsupported, since a value
 * alone gives no key to store it under.
 */
package o;

import java.util.Collection;

public final class ValuesView<K, V> extends AbstractValueCollection<V> implements Collection<V> {
    private final BackingMap<K, V> map;

    public ValuesView(BackingMap<K, V> backingMap) {
        NullGuard.checkParameter((Object) backingMap, "");
        this.map = backingMap;
    }

    @Override // o.AbstractValueCollection
    public final int getSize() {
        return this.map.size();
    }

    @Override // java.util.Collection
    public final boolean add(V obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final java.util.Iterator<V> iterator() {
        return (java.util.Iterator) new ValuesIterator<>(this.map);
    }
}

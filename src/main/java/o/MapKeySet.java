/*
 * Presents the keys of a setCalendarLenient map as a live Set: contains, remove, clear and size
 * read or change the map itself, and iteration runs over it through getPatternInstance. Adding is
 * refused with UnsupportedOperationException, since a key alone carries no value.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public final class MapKeySet<K, V> extends startMainActivity<K> implements Set<K> {
    private final setCalendarLenient<K, V> map;

    public MapKeySet(setCalendarLenient<K, V> map) {
        super();
        getGroupOfPlatformPermission.extraCallback(map, "");
        this.map = map;
    }

    @Override // java.util.Set
    public final boolean add(K k) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection, o.startMainActivity
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection, o.startMainActivity
    public final Iterator<K> iterator() {
        return (Iterator) new getPatternInstance<>(this.map);
    }

    @Override // java.util.Set, java.util.Collection, o.startMainActivity
    public final boolean remove(Object obj) {
        // An absent key returns false and leaves the map untouched; a present key is removed and
        // reports true.
        if (!this.map.containsKey(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    @Override // o.startMainActivity
    public final int onActivityLayout() {
        return this.map.size();
    }

    @Override // java.util.Set, java.util.Collection, o.startMainActivity
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }
}

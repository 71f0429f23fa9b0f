/*
 * Map base that routes keySet, values, entrySet and size through overridable hooks. Subclasses
 * must supply entryObjects, while keySetObjects, valuesObjects and count default to the
 * AbstractMap versions.
 */
package app;

import kotlin.jvm.internal.markers.KMutableMap;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class JvmMapBase<K, V> extends AbstractMap<K, V> implements Map<K, V>, KMutableMap {
    @Override
    public final Set<K> keySet() {
        Set keys = this.keySetObjects();
        return (Set<K>) keys;

    }

    @Override
    public final Collection<V> values() {
        Collection items = this.valuesObjects();
        return (Collection<V>) items;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        Set entries = this.entryObjects();
        return entries;
    }

    public abstract Set entryObjects();

    public Set<Object> keySetObjects() {
        return (Set<Object>) super.keySet();
    }

    public Collection<Object> valuesObjects() {
        return (Collection<Object>) super.values();
    }

    /**
     * The default uses AbstractMap.size, which counts entrySet and so the set returned by
     * entryObjects.
     */
    public int count() {
        return super.size();
    }

    @Override
    public final int size() {
        return this.count();
    }
}

/*
 * Base for multimaps that route value lookup, hashing, equality and printing through one map view
 * from each key to its value collection. Subclasses build that view in createAsMap, and asMap
 * keeps the first result in asMapCache so that every later call returns the same object.
 */
package o;

import java.util.Collection;

abstract class AbstractMultimap<K, V> implements Multimap<K, V> {
    private transient java.util.Map<K, Collection<V>> asMapCache;

    abstract java.util.Map<K, Collection<V>> createAsMap();

    AbstractMultimap() {
    }

    /**
     * Scans each key's collection in turn, so the cost grows with the total number of values, not
     * the number of keys.
     */
    public boolean containsValue(Object obj) {
        for (Collection<V> collection : asMap().values()) {
            if (collection.contains(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public java.util.Map<K, Collection<V>> asMap() {
        java.util.Map<K, Collection<V>> map = this.asMapCache;
        if (map != null) {
            return map;
        }
        java.util.Map<K, Collection<V>> createAsMap = createAsMap();
        this.asMapCache = createAsMap;
        return createAsMap;
    }

    @Override
    public int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public String toString() {
        return asMap().toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Multimap) {
            return asMap().equals(((Multimap) obj).asMap());
        }
        return false;
    }
}

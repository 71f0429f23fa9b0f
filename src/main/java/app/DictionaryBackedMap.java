/*
 * Presents a java.util.Map whose reads come from a delegate map, while put, remove and clear are
 * mirrored into a DictionaryObject. In the dictionary, each string key becomes a DictionaryKey and
 * each value is stored as its base object. Size, equality and hash come from the dictionary, so
 * the two stores must be kept in step; each mutation updates the dictionary first and then the
 * delegate.
 */
package app;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class DictionaryBackedMap<K, V> implements Map<K, V> {
    private final Map<K, V> delegate;
    private final DictionaryObject callToAction;

    public DictionaryBackedMap(Map<K, V> map, DictionaryObject callToAction) {
        this.delegate = map;
        this.callToAction = callToAction;
    }

    public int size() {
        return this.callToAction.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    public boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    public V get(Object obj) {
        return this.delegate.get(obj);
    }

    // Writes go to the dictionary as well as to the map.
    public V put(K k, V v) {
        // Keys must be Strings and values BaseObjectSource, or the casts throw ClassCastException
        // before either store is changed.
        this.callToAction.put(DictionaryKey.of((String) k), ((BaseObjectSource) v).getBaseObject());
        return this.delegate.put(k, v);
    }

    public V remove(Object obj) {
        this.callToAction.remove(DictionaryKey.of((String) obj));
        return this.delegate.remove(obj);
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public void clear() {
        this.callToAction.clear();
        this.delegate.clear();
    }

    public Set<K> keySet() {
        return this.delegate.keySet();
    }

    public Collection<V> values() {
        return this.delegate.values();
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // The entry set is read-only, so entry.setValue cannot change the delegate without also
        // changing the dictionary.
        return j$.util.DesugarCollections.unmodifiableSet(this.delegate.entrySet());
    }

    public boolean equals(Object obj) {
        if (obj instanceof DictionaryBackedMap) {
            // Two maps are equal when their dictionaries are equal, whatever their delegates hold.
            return ((DictionaryBackedMap) obj).callToAction.equals(this.callToAction);
        }
        return false;
    }

    public String toString() {
        return this.delegate.toString();
    }

    public int hashCode() {
        return this.callToAction.hashCode();
    }
}

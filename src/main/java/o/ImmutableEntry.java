/*
 * Read-only map entry with a fixed key and value, whose equality, hashing and text form follow the
 * Map.Entry conventions, so it compares equal to matching entries of other maps.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public class ImmutableEntry<K, V> implements Map.Entry<K, V>, KMappedMarker {

    private final K key;

    private final V value;

    public ImmutableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public K getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public V getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public V setValue(V v) {
        // Always throws, since the entry cannot change after construction.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Key hash XOR value hash, with null counting as 0; for example, a null key and a null value
     * hash to 0.
     */
    public int hashCode() {
        K currentKey = getKey();
        int hashCode = currentKey != null ? currentKey.hashCode() : 0;
        V currentValue = getValue();
        return hashCode ^ (currentValue != null ? currentValue.hashCode() : 0);
    }

    /**
     * Equal to any Map.Entry implementation whose key and value both match under
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        Map.Entry entry;
        if (obj instanceof Map.Entry) {
            entry = (Map.Entry) obj;
        } else {
            entry = null;
        }
        if (entry != null && Intrinsics.areEqual(entry.getKey(), getKey())) {
            Object otherValue = entry.getValue();
            Map.Entry self = this;
            if (Intrinsics.areEqual(otherValue, self.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prints as key=value; for example, key a with value 1 gives a=1, and null parts print as
     * null.
     */
    public String toString() {
        return new StringBuilder().append(getKey()).append('=').append(getValue()).toString();
    }
}

/*
 * Provides an insertion-ordered LinkedHashMap whose put, putAll, remove and clear throw
 * UnsupportedOperationException once the public mutable flag is false. put and putAll pass every
 * key and value to ValueChecker.check first. One shared frozen instance serves as the empty map.
 * Equality compares byte-array values by content, and hashing routes byte arrays through
 * ValueChecker.hash instead of their identity hash.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LockableLinkedMap<K, V>
extends LinkedHashMap<K, V> {
    private static final LockableLinkedMap EMPTY;
    /**
     * Starts true. Setting it to false makes the guarded mutators throw, while reads keep working.
     */
    public boolean mutable = true;

    static {
        // The shared empty instance is frozen right after it is created, so put on it throws
        // unless the flag is set back.
        EMPTY = new LockableLinkedMap();
        EMPTY.mutable = false;
    }

    public LockableLinkedMap() {
    }

    public LockableLinkedMap(Map<K, V> map) {
        super(map);
    }

    public static <K, V> LockableLinkedMap<K, V> emptyMap() {
        return EMPTY;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set;
        // An empty map returns Collections.emptySet instead of its live entry view.
        if (this.isEmpty()) {
            set = Collections.emptySet();
            return set;
        }
        set = super.entrySet();
        return set;
    }

    @Override
    public final void clear() {
        if (!this.mutable) throw new UnsupportedOperationException();
        super.clear();
    }

    @Override
    public final V put(K k, V v) {
        if (!this.mutable) throw new UnsupportedOperationException();
        ValueChecker.check(k);
        ValueChecker.check(v);
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        if (!this.mutable) throw new UnsupportedOperationException();
        // Every key and value goes through the checker before super.putAll copies anything.
        for (K k : map.keySet()) {
            ValueChecker.check(k);
            ValueChecker.check(map.get(k));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object object) {
        if (this.mutable) return super.remove(object);
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Map) {
            Map map = (Map) object;
            // The same instance returns true at once, and a size mismatch returns false before any
            // lookup is made.
            if (this != map) {
                if (this.size() != map.size()) {
                    return false;
                }
                Iterator<Map.Entry<K, V>> iterator = this.entrySet().iterator();
                Object value;
                Object otherValue;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    // A key that is missing from the other map breaks out to the false return.
                    // Otherwise the loop runs on only while the values match, and byte arrays are
                    // compared with Arrays.equals because their own equals compares identity.
                    // Example: new byte[]{1} and new byte[]{1} count as equal here.
                    Map.Entry<K, V> entry = iterator.next();
                    if (!map.containsKey(entry.getKey())) {
                        break;
                    }
                    value = entry.getValue();
                    otherValue = map.get(entry.getKey());
                } while (value instanceof byte[] && otherValue instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                        : value.equals(otherValue));
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Values of type ValueChecker.Unhashable make hashing throw instead of returning a number.
     */
    private static int hashOf(Object object) {
        boolean bytes = object instanceof byte[];
        if (bytes) {
            return ValueChecker.hash((byte[])object);
        }
        boolean unhashable = object instanceof ValueChecker.Unhashable;
        if (unhashable) throw new UnsupportedOperationException();
        return object.hashCode();
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry<K, V> entry : this.entrySet()) {
            int keyHash = LockableLinkedMap.hashOf(entry.getKey());
            // Each entry adds keyHash XOR valueHash, the per-entry sum the Map contract uses, so
            // the total does not depend on iteration order.
            hash += LockableLinkedMap.hashOf(entry.getValue()) ^ keyHash;
        }
        return hash;
    }
}

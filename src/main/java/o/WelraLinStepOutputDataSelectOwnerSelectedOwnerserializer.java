/*
 * Reads scan the table linearly, comparing only even slots; adding or removing a key allocates a
 * new array, while replacing a value writes in place. A null table stands for empty, pairs keep
 * insertion order, and keySet, values and entrySet return unmodifiable snapshots, though each
 * entrySet entry reads the live table by index.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Map backed by one array of alternating keys and values; keys and values must not be null.
public class WelraLinStepOutputDataSelectOwnerSelectedOwnerserializer<K, V> implements Map<K, V> {
    /**
     * Null or zero length when empty; otherwise even indexes hold keys and the following odd
     * indexes their values.
     */
    Object[] table;

    // Returns the array index of the key, or -1 if it is absent.
    private int indexOf(Object key) {
        // No null key is ever stored, so a null lookup returns -1.
        if (isEmpty() || key == null) {
            return -1;
        }
        // Steps by two so only key slots are compared, using the argument's equals.
        for (int i = 0; i < this.table.length; i += 2) {
            if (key.equals(this.table[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.Map
    public int size() {
        Object[] entries = this.table;
        if (entries == null) {
            return 0;
        }
        // Half the array length, one per pair: length 6 gives 3.
        return entries.length >> 1;
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        Object[] entries = this.table;
        return entries == null || entries.length == 0;
    }

    @Override // java.util.Map
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override // java.util.Map
    public V get(Object key) {
        int indexOf = indexOf(key);
        if (indexOf < 0) {
            return null;
        }
        return (V) this.table[indexOf + 1];
    }

    @Override // java.util.Map
    public V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("Key or value must not be null.");
        }
        Object[] entries = this.table;
        if (entries == null) {
            this.table = new Object[]{key, value};
            return null;
        }
        int indexOf = indexOf(key);
        if (indexOf < 0) {
            // New key: copies into an array two slots longer and appends the pair, so [a,1] plus
            // b=2 becomes [a,1,b,2].
            Object[] grown = new Object[entries.length + 2];
            System.arraycopy(entries, 0, grown, 0, entries.length);
            int length = grown.length - 2;
            grown[length] = key;
            grown[length + 1] = value;
            this.table = grown;
            return null;
        }
        // Existing key: replaces its value in place and returns the old one.
        int i = indexOf + 1;
        V previous = (V) entries[i];
        entries[i] = value;
        return previous;
    }

    @Override // java.util.Map
    public V remove(Object key) {
        int indexOf = indexOf(key);
        if (indexOf < 0) {
            return null;
        }
        Object[] entries = this.table;
        V value = (V) entries[indexOf + 1];
        // Removing the only pair returns the map to a null table.
        if (entries.length == 2) {
            this.table = null;
        } else {
            Object[] shrunk = new Object[entries.length - 2];
            System.arraycopy(entries, 0, shrunk, 0, indexOf);
            // Copies everything after the removed pair down two slots: removing b from
            // [a,1,b,2,c,3] copies [a,1], then [c,3] into index 2.
            System.arraycopy(this.table, indexOf + 2, shrunk, indexOf, (this.table.length - indexOf) - 2);
            this.table = shrunk;
        }
        return value;
    }

    @Override // java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        Object[] entries = this.table;
        if (entries == null || entries.length == 0) {
            // Empty map: sized exactly to the argument, whose keys are already distinct, so no
            // duplicate checks are needed.
            this.table = new Object[map.size() << 1];
            int i = 0;
            for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                Object[] target = this.table;
                int valueIndex = i + 1;
                target[i] = entry.getKey();
                i = valueIndex + 1;
                target[valueIndex] = entry.getValue();
            }
            return;
        }
        int oldLength = entries.length;
        // Sized for the case where every key is new; overlaps leave slack that is trimmed below.
        int size = oldLength + (map.size() << 1);
        Object[] merged = new Object[size];
        System.arraycopy(this.table, 0, merged, 0, oldLength);
        int length = oldLength;
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException("Key or value must not be null.");
            }
            // Looks only in the old table; keys from the argument map cannot repeat one another.
            int indexOf = indexOf(entry.getKey());
            if (indexOf >= 0) {
                // The old pairs were copied to the same indexes, so the value can be overwritten
                // in the merged array.
                merged[indexOf + 1] = entry.getValue();
            } else {
                merged[length] = entry.getKey();
                int next = length + 2;
                length++;
                merged[length] = entry.getValue();
                length = next;
            }
        }
        // Example: table [a,1] and argument {a=9, b=2} give size 6, but a is replaced and only b
        // appended, so length 4 yields [a,9,b,2].
        if (length < size) {
            Object[] trimmed = new Object[length];
            System.arraycopy(merged, 0, trimmed, 0, length);
            merged = trimmed;
        }
        this.table = merged;
    }

    @Override // java.util.Map
    public void clear() {
        this.table = null;
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        // LinkedHashSet keeps the array's key order in the snapshot.
        LinkedHashSet keys = new LinkedHashSet();
        int i = 0;
        while (true) {
            Object[] entries = this.table;
            if (i < entries.length) {
                keys.add(entries[i]);
                i += 2;
            } else {
                return Collections.unmodifiableSet(keys);
            }
        }
    }

    @Override // java.util.Map
    public Collection<V> values() {
        if (isEmpty()) {
            // An empty result uses the empty set, which is also a Collection.
            return Collections.emptySet();
        }
        ArrayList values = new ArrayList(this.table.length >> 1);
        int i = 1;
        while (true) {
            Object[] entries = this.table;
            if (i < entries.length) {
                values.add(entries[i]);
                i += 2;
            } else {
                return Collections.unmodifiableList(values);
            }
        }
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        LinkedHashSet entryViews = new LinkedHashSet();
        for (int i = 0; i < this.table.length; i += 2) {
            // Each entry stores only an index, not a copy of the pair.
            entryViews.add(new EntryView(i));
        }
        return Collections.unmodifiableSet(entryViews);
    }

    @Override // java.util.Map
    public boolean containsValue(Object value) {
        // No null value is stored, so null is never found.
        if (isEmpty() || value == null) {
            return false;
        }
        int i = 1;
        while (true) {
            Object[] entries = this.table;
            if (i < entries.length) {
                if (value.equals(entries[i])) {
                    // i starts at 1 and only grows, so this returns true.
                    return i >= 0;
                }
                i += 2;
            } else {
                return false;
            }
        }
    }

    // Live view of the key and value stored at an array index.
    class EntryView implements Map.Entry<K, V> {
        private final int index;
        private WelraLinStepOutputDataSelectOwnerSelectedOwnerserializer outer = WelraLinStepOutputDataSelectOwnerSelectedOwnerserializer.this;

        EntryView(int index) {
            this.index = index;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            // Reads the outer table at call time, so after a removal shifts pairs the entry shows
            // whatever pair now sits at its index.
            return (K) this.outer.table[this.index];
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            return (V) this.outer.table[this.index + 1];
        }

        @Override // java.util.Map.Entry
        public V setValue(V value) {
            if (value == null) {
                throw new NullPointerException("Key or value must not be null.");
            }
            V previous = getValue();
            // Writes through to the map, so get sees the new value.
            this.outer.table[this.index + 1] = value;
            return previous;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hashes the key alone, so entries with equal keys share a hash whatever their values.
            return getKey().hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            // Only other EntryView objects can be equal, and only when both key and value are
            // equal.
            if (!(other instanceof WelraLinStepOutputDataSelectOwnerSelectedOwnerserializer.EntryView)) {
                return false;
            }
            EntryView entryView = (EntryView) other;
            return getKey().equals(entryView.getKey()) && getValue().equals(entryView.getValue());
        }
    }
}

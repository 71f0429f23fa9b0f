package o;

import java.util.HashMap;

/**
 * Keeps a HashMap from each key to its entry next to the base map, so that entries are looked up
 * through the HashMap.
 */
public class CallbackMap<K, V> extends BaseCallbackMap<K, V> {
    public final HashMap<K, Entry<K, V>> entries = new HashMap<>();

    @Override
    protected final Entry<K, V> findEntry(K key) {
        return entries.get(key);
    }

    /**
     * Behaves as put-if-absent: an existing key keeps its value, which is returned. Only a new key
     * gets an entry, and then null is returned.
     */
    @Override
    public final V put(K key, V value) {
        Entry<K, V> entry = entries.get(key);
        if (entry != null) {
            return entry.value;
        } else {
            entries.put(key, createEntry(key, value));
            return null;
        }
    }

    @Override
    public final V remove(K key) {
        // Removes from the base map first, then from the lookup table, so findEntry no longer
        // finds the key.
        V value = super.remove(key);
        entries.remove(key);
        return value;
    }
}

/*
 * Wraps a LinkedHashMap built in access order, since its third argument is true. Each get or put
 * of an existing key moves that entry to the end, so entries() iterates from least to most
 * recently used.
 */
package o

import java.util.LinkedHashMap

class LruCache<K : Any, V : Any>(
    initialCapacity: Int = 16,
    loadFactor: Float = 0.75F
) {
    private val map = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)

    fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    fun entries(): Set<Map.Entry<K, V>> = map.entries

    operator fun get(key: K): V? {
        return map[key]
    }

    /**
     * Returns the previous value for the key, or null if there was none.
     */
    operator fun set(key: K, value: V): V? {
        return map.put(key, value)
    }

    fun remove(key: K): V? {
        return map.remove(key)
    }
}

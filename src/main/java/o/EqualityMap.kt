/*
 * Immutable hash map backed by a trie node and a cached size. Lookups hash the key, with null
 * hashing to 0, and descend the trie from shift 0. The keys, values and entries views and the
 * builder all wrap this map. Equality compares trie nodes directly when the other map exposes the
 * same node structure.
 */
package o

public class EqualityMap<K, V>(
    val node: MapTrieNode<K, V>,
    override val size: Int
) : ImmutableMapBase<K, V>(), PersistentMapApi<K, V> {
    public companion object {
        private val EMPTY = EqualityMap(MapTrieNode.EMPTY, 0)

        @Suppress("UNCHECKED_CAST")
        public fun <K, V> emptyOf(): EqualityMap<K, V> = EMPTY as EqualityMap<K, V>
    }

    override fun builder(): PersistentMapApi.Builder<K, V> {
        return EqualityMapBuilder(this)
    }

    override val keys: ImmutableSetView<K>
        get() = MapKeysSet(this)

    override val values: ImmutableCollectionView<V>
        get() = MapValuesCollection(this)

    override val entries: ImmutableSetView<Map.Entry<K, V>>
        get() = MapEntriesSet(this)

    override fun containsKey(key: K): Boolean = node.containsKey(key?.hashCode() ?: 0, key, 0)

    override fun get(key: K): V? = node.get(key?.hashCode() ?: 0, key, 0)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) {
            return false
        }
        // A size mismatch rejects the map early, before any trie walk.
        if (size != other.size) {
            return false
        }
        // Compare trie nodes directly when the other map is backed by the same structure
        return if (other is OrderedPersistentMap<*, *>)
            // The ordered map's nodes hold wrapper entries, so each of this map's values is
            // compared against the wrapper's value.
            node.equalsWith(other.hashMap.node) { a, b -> a == b.value }
        else if (other is OrderedPersistentMapBuilder<*, *>)
            node.equalsWith(other.hashMapBuilder.node) { a, b -> a == b.value }
        else if (other is EqualityMap<*, *>)
            node.equalsWith(other.node) { a, b -> a == b }
        else if (other is EqualityMapBuilder<*, *>)
            node.equalsWith(other.node) { a, b -> a == b }
        else super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}

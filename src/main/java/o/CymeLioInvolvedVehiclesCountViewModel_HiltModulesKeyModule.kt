/*
 * Wraps a map and forwards every read to it, passing entries, keys and values through wrapper
 * classes before returning them. No mutating members exist, so holders of this type cannot change
 * impl, but later changes to impl show through.
 */
package o

/**
 * Read-only view of a map; its entries, keys and values are handed out as read-only views too.
 */
class CymeLioInvolvedVehiclesCountViewModel_HiltModulesKeyModule<K, V, P : DslProxy>(
    private val impl: Map<K, V>
) : Map<K, V> {
    override val entries: Set<Map.Entry<K, V>>
        get() = getThreeOrMoreVehiclesCardState(impl.entries)

    override val keys: Set<K>
        get() = CymeLioOtherInvolvedVehiclesViewModel_HiltModulesKeyModule(impl.keys)

    override val size: Int
        get() = impl.size

    override val values: Collection<V>
        get() = InvolvedVehiclesCountItem(impl.values)

    override fun isEmpty(): Boolean = impl.isEmpty()

    override fun get(key: K): V? = impl[key]

    override fun containsValue(value: V): Boolean = impl.containsValue(value)

    override fun containsKey(key: K): Boolean = impl.containsKey(key)

    /**
     * Equality and hash come from impl, so this wrapper equals any map that impl equals, such as a
     * plain map with the same entries.
     */
    override fun equals(other: Any?): Boolean = impl == other

    override fun hashCode(): Int = impl.hashCode()

    override fun toString(): String = impl.toString()
}

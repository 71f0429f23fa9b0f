/*
 * Stores an immutable map in backingMap, which keeps each value inside a setBooleanAttribute
 * wrapper, alongside firstKey and lastKey. Size, containsKey and get read backingMap directly,
 * with get unwrapping extraCallbackWithResult. The key, value and entry views come from helper
 * functions given this map, and empty() hands out one shared instance.
 */
package o

class OrderedImmutableMap<K : Any, V : Any>(
    internal val firstKey: Any?,
    internal val lastKey: Any?,
    val backingMap: powerOfTen<K, setBooleanAttribute<V>>,
) : getUpdateOwnerPackageName<K, V>(), sign<K, V> {

    override val onActivityLayout: Set<K>
        get() = replaceFieldTypes(this)
    override val onMinimized: Collection<V>
        get() = getDateTimeFormat(this)

    override val onMessageChannelReady: Int get() = backingMap.size

    override fun extraCallback(): Set<Map.Entry<K, V>> = getBaseSkeleton(this)

    override fun containsKey(key: K): Boolean = backingMap.containsKey(key)

    /**
     * Returns null for an absent key, because the safe call skips the unwrap.
     */
    override operator fun get(key: K): V? = backingMap[key]?.extraCallbackWithResult

    override fun extraCallbackWithResult(): sign.extraCallbackWithResult<K, V> = setCalendarLenient(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        // From here on the sizes match. OrderedImmutableMap and setCalendarLenient hold wrappers
        // on both sides, so both values are unwrapped; powerOfTen and byDouble hold plain values
        // on the other side.
        if (size != other.size) return false

        // Known map types are compared node by node; linked values are unwrapped before comparing
        return when (other) {
            is OrderedImmutableMap<*, *> ->
                backingMap.onActivityLayout.onActivityLayout((other as OrderedImmutableMap<K, V>).backingMap.onActivityLayout) { a, b ->
                    a.extraCallbackWithResult == b.extraCallbackWithResult
                }
            is setCalendarLenient<*, *> ->
                backingMap.onActivityLayout.onActivityLayout((other as setCalendarLenient<K, V>).ICustomTabsCallback.onActivityLayout) { a, b ->
                    a.extraCallbackWithResult == b.extraCallbackWithResult
                }
            is powerOfTen<*, *> ->
                backingMap.onActivityLayout.onActivityLayout((other as powerOfTen<K, V>).onActivityLayout) { a, b ->
                    a.extraCallbackWithResult == b
                }
            is byDouble<*, *> ->
                backingMap.onActivityLayout.onActivityLayout((other as byDouble<K, V>).onActivityLayout) { a, b ->
                    a.extraCallbackWithResult == b
                }
            else -> super.equals(other)
        }
    }

    /**
     * Uses the inherited hash, matching the super.equals fallback used for other map types.
     */
    override fun hashCode(): Int = super.hashCode()

    companion object {
        // One shared empty instance, with EndOfChain as both first and last key and an
        // empty backing map.
        private val EMPTY = OrderedImmutableMap<EndOfChain, EndOfChain>(
            EndOfChain, EndOfChain, powerOfTen.extraCallback.extraCallback())

        // Every call returns the same EMPTY instance, unchecked-cast to the requested K and V.
        fun <K : Any, V : Any> empty(): OrderedImmutableMap<K, V> = EMPTY as OrderedImmutableMap<K, V>
    }
}

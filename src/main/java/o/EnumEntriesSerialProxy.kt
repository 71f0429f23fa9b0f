package o

import java.io.Serializable

/**
 * Only the enum class is kept, so the entries are rebuilt rather than stored.
 */
internal class EnumEntriesSerialProxy<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    private val elementClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    // Rebuilds the entries from the enum class when deserialized
    @Suppress("unused")
    private fun readResolve(): Any = onActiveChanged(elementClass.enumConstants)

    private companion object
}

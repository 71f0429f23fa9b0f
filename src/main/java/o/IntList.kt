/*
 * Wraps a growable unsigned int buffer whose logical size is tracked apart from its capacity.
 * toArray copies out only the used part.
 */
package o

@OptIn(ExperimentalUnsignedTypes::class)
internal class IntList internal constructor(internal var data: UIntArray) : ArrayBuilder<UIntArray>() {
    internal var size: Int

    init {
        size = data.size
        // Grows to the larger of the requested size and twice the old length. For example, a
        // 3-element array becomes 10, while 7 elements double to 14.
        ensureCapacity(10)
    }

    override fun toArray(): UIntArray {
        val result = data.copyOf(size)
        return result
    }

    override fun size(): Int = size

    override fun ensureCapacity(size: Int) {
        val length = data.size
        if (length < size) {
            val doubled = length shl 1
            val newSize = if (size < doubled) doubled else size
            data = data.copyOf(newSize)
        }
    }
}

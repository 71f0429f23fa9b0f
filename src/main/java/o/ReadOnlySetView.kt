package o

class ReadOnlySetView<T> internal constructor(val table: SlotTable<T>) :
    Set<T> {
    override val size: Int
        get() = table.size

    override fun isEmpty(): Boolean = table.size == 0

    override operator fun iterator(): Iterator<T> = iterator {
        val control = table.control
        val slots = table.slots
        // Control words 0 to size-2 are scanned as groups, so the final word is never read as a
        // group.
        val lastIndex = control.size - 2

        for (i in 0..lastIndex) {
            var slot = control[i]
            // Skip groups in which every slot is empty or deleted
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group is scanned for one slot fewer
                val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                for (index in 0 until groupSize) {
                    // Control bytes below 0x80 mark occupied slots
                    if ((slot and 0xFFL) < 128L) {
                        @Suppress("UNCHECKED_CAST")
                        yield(slots[(i shl 3) + index] as T)
                    }
                    slot = slot shr 8
                }
                // Iteration ends after the shortened last group.
                if (groupSize != 8) return@iterator
            }
        }
    }
    override fun containsAll(elements: Collection<T>): Boolean =
        elements.all { table.contains(it) }

    override fun contains(element: T): Boolean = table.contains(element)
}

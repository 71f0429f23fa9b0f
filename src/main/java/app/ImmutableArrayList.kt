/*
 * Keeps a small persistent list's elements in one array and never changes that array in place, so
 * each addition produces a copy. Additions go into a fresh copy while the total stays within 32;
 * past that, this list seeds a PersistentVectorBuilder, whose build result is returned. Reads
 * check indices through ListIndexChecks, then go straight to the array.
 */
package app

/**
 * Immutable list of at most 32 elements kept in a single array; larger results are produced through the builder.
 */
@Suppress("UNCHECKED_CAST")
internal class ImmutableArrayList<E>(private val elements: Array<Any?>) : AbstractPersistentList<E>() {

    companion object {
        /**
         * One empty instance is shared by every element type, and empty() casts it unchecked.
         */
        private val EMPTY = ImmutableArrayList<Any?>(arrayOf())

        fun <E> empty(): ImmutableArrayList<E> {
            return EMPTY as ImmutableArrayList<E>
        }
    }

    override val size: Int get() = elements.size

    override fun addAll(items: Collection<E>): PersistentList<E> {
        if (items.isEmpty()) {
            return this
        }
        // For example, 30 elements plus 3 items gives 33, so the builder is used.
        if (size + items.size > 32) {
            val builder = builder()
            builder.addAll(items)
            return builder.build()
        }
        // copyOf pads the new tail with nulls, which the loop then fills in iteration order.
        val newElements = elements.copyOf(size + items.size)
        var i = size
        for (item in items) {
            newElements[i] = item
            i++
        }
        return ImmutableArrayList(newElements)
    }

    override fun builder(): PersistentList.Builder<E> {
        return PersistentVectorBuilder(this, null, elements, 0)
    }

    override fun indexOf(element: E): Int {
        return elements.indexOf(element)
    }

    override fun lastIndexOf(element: E): Int {
        return elements.lastIndexOf(element)
    }

    override fun get(index: Int): E {
        ListIndexChecks.checkElementIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return elements[index] as E
    }

    override fun listIterator(index: Int): ListIterator<E> {
        ListIndexChecks.checkPositionIndex(index, size)
        return BufferIterator(elements, index, size)
    }
}

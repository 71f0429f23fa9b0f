package app


public abstract class ReadOnlySetBase<E> : AbstractCollection<E>(), Set<E> {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // A List or other non-Set collection is never equal to this set, even when it holds the
        // same elements.
        if (other !is Set<*>) return false
        return setEquals(this, other)
    }

    override fun hashCode(): Int = unorderedHashCode(this)

    // The base class has no elements of its own to iterate over
    override fun iterator(): Iterator<E> = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    public companion object {

        // Sum of element hash codes, so the result does not depend on iteration order
        public fun unorderedHashCode(c: Collection<*>): Int {
            var hashCode = 0
            for (element in c) {
                hashCode += element?.hashCode() ?: 0
            }
            return hashCode
        }

        public fun setEquals(c: Set<*>, other: Set<*>): Boolean {
            // Equal sizes plus holding every element of the other set means both sets hold the
            // same elements.
            if (c.size != other.size) return false
            return c.containsAll(other)
        }
    }
}

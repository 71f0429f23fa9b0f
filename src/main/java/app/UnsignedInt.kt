/*
 * Wraps an Int whose 32 bits are read as unsigned, with unsigned ordering, decimal text and
 * equality by raw bits.
 */
package app

@InlineValue
class UnsignedInt private constructor(@JvmField val value: Int) : Comparable<UnsignedInt> {

    override fun compareTo(other: UnsignedInt): Int {
        // Flipping the sign bit makes signed comparison order the values as unsigned
        return (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)
    }

    override fun toString(): String {
        // Masking the widened value to its low 32 bits prints, for example, -1 as 4294967295.
        return value.toLong().and(0xffffffffL).toString()
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is UnsignedInt -> this.value == other.value
            else -> false
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    companion object {
        @JvmStatic
        fun of(i: Int) = UnsignedInt(i)
    }
}

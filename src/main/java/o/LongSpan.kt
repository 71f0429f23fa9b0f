/*
 * A Long range whose bounds are read from BaseSpan through startValue and endValue. Any span whose
 * start exceeds its end is empty, and all empty spans compare equal.
 */
package o

/**
 * Closed span of Long values from [start] to [endInclusive].
 */
internal class LongSpan(start: Long, endInclusive: Long) :
        BaseSpan(start, endInclusive),
        ClosedRange<Long>,
        Bounded<Long>
{

    override val start: Long
        get() = startValue()

    override val endInclusive: Long
        get() = endValue()


    override fun contains(value: Long): Boolean =
            startValue() <= value && value <= endValue()

    /**
     * For example, EMPTY (1, 0) is empty, while (5, 5) contains only 5.
     */
    override fun isEmpty(): Boolean = startValue() > endValue()

    override fun equals(other: Any?): Boolean {
        return other is LongSpan && (
                (isEmpty() && other.isEmpty()) ||
                startValue() == other.startValue() &&
                endValue() == other.endValue())
    }

    override fun hashCode(): Int {
        // Every empty span shares -1, which matches equals treating all empty spans as equal.
        if (isEmpty()) return -1
        // Each bound is folded by xoring its upper 32 bits into its lower bits, and the two are
        // combined as 31*start + end before truncating to Int.
        return (31L * (startValue() xor (startValue() ushr 32)) +
                (endValue() xor (endValue() ushr 32))).toInt()

    }

    override fun toString(): String = "${startValue()}..${endValue()}"

    companion object {
        val EMPTY = LongSpan(1, 0)
    }
}

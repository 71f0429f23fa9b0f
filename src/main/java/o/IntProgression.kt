/*
 * An arithmetic progression of ints that starts at first and moves by step. Its final element
 * comes from onBadgingChanged.onActivityLayout, and iteration is delegated to
 * IntProgressionIterator.
 */
package o

open class IntProgression(start: Int, endInclusive: Int, step: Int) : Iterable<Int>, updateInstantAppCookie {

    init {
        if (step == 0) {
            throw IllegalArgumentException("Step must be non-zero.")
        }
        // Int.MIN_VALUE is rejected because negating it, as toString does, overflows back to
        // itself.
        if (step == Int.MIN_VALUE) {
            throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
        }
    }

    @JvmField
    val first: Int = start

    @JvmField
    val last: Int = onBadgingChanged.onActivityLayout(start, endInclusive, step)

    @JvmField
    val step: Int = step

    override fun iterator(): Iterator<Int> {
        return IntProgressionIterator(first, last, step)
    }

    open fun isEmpty(): Boolean {
        // For example, 5..1 with step 1 is empty, and so is 1 downTo 5 with step -1.
        return if (step > 0) first > last else first < last
    }

    override fun equals(other: Any?): Boolean {
        if (other is IntProgression) {
            // Two empty progressions are equal whatever their bounds, which matches the shared -1
            // hash.
            if (!isEmpty() || !other.isEmpty()) {
                if (first != other.first || last != other.last || step != other.step) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        if (isEmpty()) {
            return -1
        }
        // For example, first 1, last 3 and step 1 give (31 + 3) * 31 + 1 = 1055.
        return (first * 31 + last) * 31 + step
    }

    override fun toString(): String {
        return if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"
    }

    companion object {

        fun of(start: Int, endInclusive: Int, step: Int): IntProgression {
            return IntProgression(start, endInclusive, step)
        }
    }
}

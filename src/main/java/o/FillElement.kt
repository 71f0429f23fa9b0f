package o

/**
 * A set of window sides, stored as bit flags.
 */
@JvmInline
internal value class FillElement(private val value: Int) {
    companion object {
        // START, END, LEFT and RIGHT each combine two of the single bits ONE, TWO, FOUR and EIGHT.
        val ONE = FillElement(1)
        val TWO = FillElement(2)
        val FOUR = FillElement(4)
        val FIFTEEN = FillElement(15)
        val LEFT = FillElement(10)
        val RIGHT = FillElement(5)
        val START = FillElement(9)
        val END = FillElement(6)
        val BOTTOM = FillElement(32)
        val TOP = FillElement(16)
        val EIGHT = FillElement(8)

        fun sidesToString(sides: FillElement): String {
            val sb = StringBuilder().append("WindowInsetsSides").append('(')
            val names = StringBuilder()
            fun append(name: String) {
                when {
                    // The first name gets no '+' before it, so an empty set prints
                    // WindowInsetsSides().
                    names.isEmpty() -> names
                    else -> names.append('+')
                }.append(name)
            }
            // A side is named only when all of its bits are set. For example, 15 prints
            // WindowInsetsSides(Start+Left+End+Right), and a lone bit such as 1 prints nothing.
            if (sides.value and START.value == START.value) {
                append("Start")
            }
            if (sides.value and LEFT.value == LEFT.value) {
                append("Left")
            }
            if (sides.value and TOP.value == TOP.value) {
                append("Top")
            }
            if (sides.value and END.value == END.value) {
                append("End")
            }
            if (sides.value and RIGHT.value == RIGHT.value) {
                append("Right")
            }
            if (sides.value and BOTTOM.value == BOTTOM.value) {
                append("Bottom")
            }
            sb.append(names).append(')')
            return sb.toString()
        }
    }

    fun combine(sides: FillElement): FillElement {
        // Bitwise union, so combining a set with itself leaves it unchanged.
        return FillElement(value or sides.value)
    }

    /**
     * Returns `true` if any side of [sides] parameter matches to any of the sides in this.
     *
     * @param sides the sides to be checked if any matches or not.
     */
    infix fun intersects(sides: FillElement): kotlin.Boolean {
        // Any shared bit counts. START (9) and LEFT (10) share bit 8, so they intersect.
        return value and sides.value != 0
    }

    override fun toString(): String {
        return sidesToString(this)
    }
}

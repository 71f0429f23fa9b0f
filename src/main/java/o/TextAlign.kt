/*
 * Wraps an Int alignment code in an inline value class; the companion holds the seven known
 * values, and toString maps them back to their names.
 */
package o

@JvmInline
public value class TextAlign internal constructor(
    val value: Int
) {
    public companion object {
        public val Left: TextAlign = TextAlign(1)

        public val Right: TextAlign = TextAlign(2)

        public val Center: TextAlign = TextAlign(3)

        public val Justify: TextAlign = TextAlign(4)

        public val Start: TextAlign = TextAlign(5)

        public val End: TextAlign = TextAlign(6)

        /**
         * Int.MIN_VALUE keeps Unspecified apart from the codes 1 to 6.
         */
        public val Unspecified: TextAlign = TextAlign(Int.MIN_VALUE)
    }

    public override fun toString(): String {
        return when (this) {
            Left -> "Left"
            Right -> "Right"
            Center -> "Center"
            Justify -> "Justify"
            Start -> "Start"
            End -> "End"
            Unspecified -> "Unspecified"
            else -> "Invalid"
        }
    }
}

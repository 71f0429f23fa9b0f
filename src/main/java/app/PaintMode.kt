/*
 * Wraps an Int paint mode id, 0 for fill and 1 for stroke, in an inline class. Its toString names
 * the mode, and equality and hash depend on the id alone. The companion hands out raw Int ids, not
 * PaintMode instances.
 */
package app

@InlineClass
class PaintMode
@PublishedApi
internal constructor(
    private val value: Int
) {
    override fun toString(): String {
        // Any other id, for example 2, prints as Unknown.
        return when (value) {
            fillValue -> "Fill"
            strokeValue -> "Stroke"
            else -> "Unknown"
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is PaintMode && value == other.value
    }

    override fun hashCode(): Int {
        return value
    }

    companion object {

        private val fillValue: Int = 0

        private val strokeValue: Int = 1

        public val fill: Int
            get() = fillId()

        public val stroke: Int
            get() = strokeId()

        @JvmStatic
        fun strokeId(): Int {
            return strokeValue
        }

        @JvmStatic
        fun fillId(): Int {
            return 0
        }

        @JvmStatic
        fun idsEqual(first: Int, second: Int): Boolean {
            return first == second
        }
    }
}

/*
 * Wraps an Int code for text granularity, built through two factories for codes 0 and 1.
 */
package o

@InlineValue
 class TextGranularity constructor(private var value: Int) {


    override fun equals(other: Any?): Boolean {
        // Equality and hash use only the code, so two Word() results are equal; any
        // non-TextGranularity argument compares unequal.
        return value == (other as? TextGranularity)?.value
    }

    override fun toString() = "TextGranularity(value=$value)"

    override fun hashCode(): Int {
        return value
    }

    companion object {

        private const val WORD_VALUE = 0
        private const val ALTERNATE_VALUE = 1

        fun Word(): TextGranularity {
            return TextGranularity(WORD_VALUE)
        }

        fun Alternate(): TextGranularity {
            return TextGranularity(ALTERNATE_VALUE)
        }
    }
}

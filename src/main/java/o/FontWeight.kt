/*
 * Wraps an integer font weight limited to 1..1000, with equality, hashing and ordering all based
 * on that integer alone, so FontWeight(400) equals Normal.
 */
package o

class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // Out-of-range values such as 0 or 1001 make require throw IllegalArgumentException.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        private val Thin: FontWeight = FontWeight(100)
        private val ExtraLight: FontWeight = FontWeight(200)
        val W300: FontWeight = FontWeight(300)
        val W400: FontWeight = FontWeight(400)
        val W500: FontWeight = FontWeight(500)
        val SemiBold: FontWeight = FontWeight(600)
        private val W700: FontWeight = FontWeight(700)
        private val ExtraBold: FontWeight = FontWeight(800)
        private val Black: FontWeight = FontWeight(900)
        /**
         * The aliases reuse the numbered instances, so Light and W300 are the same object.
         */
        val Light: FontWeight = W300
        val Normal: FontWeight = W400
        val Medium: FontWeight = W500
        val Bold: FontWeight = W700

        /**
         * Declared after every constant it lists, because companion properties initialize top to
         * bottom and an earlier position would capture nulls.
         */
        private val values: List<FontWeight> =
            listOf(Thin, ExtraLight, Light, Normal, Medium, SemiBold, Bold, ExtraBold, Black)
    }
}

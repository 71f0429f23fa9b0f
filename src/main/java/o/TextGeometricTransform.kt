/*
 * Holds a horizontal scale and skew for text, compared and hashed by both values, with one shared
 * instance of scale 1 and skew 0 as the neutral transform.
 */
package o

class TextGeometricTransform(
    private val scaleX: Float = 1f,
    private val skewX: Float = 0f,
) {
    fun scaleX(): Float = scaleX

    fun skewX(): Float = skewX

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false

        if (scaleX != other.scaleX) return false
        if (skewX != other.skewX) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    companion object {
        /**
         * none() returns this same instance on every call, so callers never allocate a neutral
         * transform.
         */
        private val None = TextGeometricTransform(1f, 0f)

        fun none(): TextGeometricTransform = None
    }
}

/*
 * Holds the inputs of one typeface lookup: family, weight, style, synthesis and a cache key. As a
 * data class its equality and hash cover all five, so it can key a cache of results. The getters
 * expose the private fields, and withoutFamily copies everything except the family.
 */
package o

data class TypefaceRequest(
    private val family: TypefaceFamily?,
    private val weight: TypefaceWeight,
    private val style: Int,
    private val synthesis: Int,
    @JvmField
    val cacheKey: Any?
) {
    fun fontFamily(): TypefaceFamily? {
        return family
    }

    fun fontWeight(): TypefaceWeight {
        return weight
    }

    fun fontStyle(): Int {
        return style
    }

    fun fontSynthesis(): Int {
        return synthesis
    }

    /**
     * Style and synthesis are printed through their describe helpers rather than as raw ints.
     */
    override fun toString() =
        "component13(" +
            "onActivityLayout=$family, " +
            "extraCallback=$weight, " +
            "extraCallbackWithResult=${TypefaceStyle.describe(style)}, " +
            "ICustomTabsCallback=${TypefaceSynthesis.describe(
                synthesis
            )}, " +
            "onActivityResized=$cacheKey)"

    companion object {
        /**
         * Returns a copy of [request] without a font family.
         */
        fun withoutFamily(request: TypefaceRequest): TypefaceRequest {
            // The copy keeps cacheKey unchanged, so it differs from the source request only in its
            // null family.
            return TypefaceRequest(
                null,
                weight = request.weight,
                style = request.style,
                synthesis = request.synthesis,
                cacheKey = request.cacheKey
            )
        }
    }
}

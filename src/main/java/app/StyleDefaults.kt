/*
 * Exposes a dimension computed once when the object initializes, and a resolver that works from a
 * scheme.
 */
package app

object StyleDefaults {
    private val defaultDimension = StyleTokens.dimension()

    @JvmStatic
    fun dimension(): Float = defaultDimension

    @JvmStatic
    fun resolve(scheme: StyleScheme): Long = StyleResolver.resolve(StyleTokens.token(), scheme)
}

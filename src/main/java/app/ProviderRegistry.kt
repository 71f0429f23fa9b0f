/*
 * Holds optional, globally mutable providers, each null until assigned elsewhere.
 */
package app

internal object ProviderRegistry {
    @JvmStatic
    var scaleX: ScaleXProvider? = null

    @JvmStatic
    var fillColor: FillColorProvider? = null

    @JvmStatic
    var minFrame: MinFrameProvider? = null
}

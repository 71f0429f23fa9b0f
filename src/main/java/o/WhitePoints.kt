/*
 * Holds standard illuminant chromaticities and the D50 XYZ white, built once in the initializer
 * and handed out by static accessors; LabColorSpace reads d50Xyz on each conversion.
 */
package o

/** Chromaticities of the standard illuminants; only some of them are exposed. */
public object WhitePoints {

    private val whiteC: Chromaticity
    private val whiteD50: Chromaticity
    private val whiteD60: Chromaticity
    private val whiteD65: Chromaticity
    private val xyzD50: FloatArray

    init {
        Chromaticity(0.44757f, 0.40745f)
        Chromaticity(0.34842f, 0.35161f)
        whiteC = Chromaticity(0.31006f, 0.31616f)
        whiteD50 = Chromaticity(0.34567f, 0.3585f)
        Chromaticity(0.33242f, 0.34743f)
        whiteD60 = Chromaticity(0.32168f, 0.33767f)
        whiteD65 = Chromaticity(0.31271f, 0.32902f)
        Chromaticity(0.29902f, 0.31485f)
        Chromaticity(0.33333f, 0.33333f)
        // Y is normalized to 1.0. d50Xyz returns this same array on every call, so any write to it
        // would change every later conversion.
        xyzD50 = floatArrayOf(0.964212f, 1.0f, 0.825188f)
    }

    @JvmStatic
    public fun illuminantC(): Chromaticity = whiteC

    @JvmStatic
    public fun illuminantD50(): Chromaticity = whiteD50

    @JvmStatic
    public fun illuminantD60(): Chromaticity = whiteD60

    @JvmStatic
    public fun illuminantD65(): Chromaticity = whiteD65

    /** XYZ tristimulus values of the D50 reference white. */
    @JvmStatic
    public fun d50Xyz(): FloatArray = xyzD50
}

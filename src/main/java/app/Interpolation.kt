package app

object Interpolation {

    // Fraction at which value lies between start and end; 0 when start and end are equal
    @JvmStatic
    fun inverseLerp(start: Float, end: Float, value: Float): Float =
        if (start == end) 0f else (value - start) / (end - start)

    /**
     * Fractions outside 0..1 extrapolate, e.g. lerp(10, 20, 0.25) = 12.5.
     */
    @JvmStatic
    fun lerp(start: Float, end: Float, fraction: Float): Float =
        start + (end - start) * fraction
}

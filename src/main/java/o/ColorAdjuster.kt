/*
 * Chooses a color or appearance from luminance: unflagged colors below 0.5 fall back to a default,
 * and flagged colors above 0.5 get the bright appearance.
 */
package o

object ColorAdjuster {
    @JvmStatic
    fun adjustColor(color: Long, flag: Boolean) = ColorMetrics.luminance(color).let {
        if (flag.not() && it < 0.5)
            with(ColorValues) { defaultColor() }
        else color
    }

    @JvmStatic
    fun selectAppearance(color: Long, flag: Boolean): Appearance {
        return if (flag) {
            if (ColorMetrics.luminance(color) > 0.5) Appearances.bright() else Appearances.dim()
        } else Appearances.standard()
    }
}

/*
 * Describes how foreground content is painted: as a solid color, as a shader-based brush with its
 * alpha, or not at all. fromBrush folds the alpha into a solid brush's color, keeps shader brushes
 * together with their alpha, and maps a null brush to Unspecified.
 */
package app

internal sealed interface ForegroundStyle {
    /**
     * The alpha of the brush
     */
    val alpha: Float

    val brush: FillBrush?

    fun orElse(f: () -> ForegroundStyle): ForegroundStyle

    infix fun merge(other: ForegroundStyle): ForegroundStyle

    fun color(): Long

    companion object {
        fun fromColor(color: Long): ForegroundStyle =
            // 16L is the value of an unspecified color
            if (color != 16L) {
                ColorStyle(color)
            } else {
                Unspecified
            }

        fun fromBrush(brush: FillBrush?, alpha: Float): ForegroundStyle =
            when (brush) {
                null -> {
                    Unspecified
                }

                is SolidFill -> {
                    fromColor(
                        brush.solidColor().modulateAlpha(
                            alpha,
                        ),
                    )
                }

                is ShaderFill -> StaticAndroidBrush(
                    brush = brush,
                    alpha = alpha,
                )
            }
    }

    /**
     * Unspecified has no brush and a NaN alpha; because this always equals Unspecified, orElse
     * always returns the fallback's result.
     */
    object Unspecified : ForegroundStyle {
        override infix fun merge(other: ForegroundStyle): ForegroundStyle =
            mergeStyles(this, other)

        override fun color(): Long = ColorValue.unspecified()

        override val alpha: Float
            get() = Float.NaN

        override val brush: FillBrush?
            get() = null

        override fun orElse(f: () -> ForegroundStyle) =
            if (this == Unspecified) f() else this
    }
}

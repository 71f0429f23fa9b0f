package o

/**
 * Defaults leave color Unspecified and rippleAlpha null.
 */
data class RippleConfiguration(
    val color: ArgbColor = ArgbColor.Unspecified,
    val rippleAlpha: RippleOpacity? = null
)

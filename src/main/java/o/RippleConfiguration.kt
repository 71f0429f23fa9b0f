/*
 * Holds ripple color and alpha, defaulting to Color.Unspecified and null.
 */
package o

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

data class RippleConfiguration(
    val color: Color = Color.Unspecified,
    val rippleAlpha: RippleAlpha? = null
)

/*
 * Restyles a MaterialButton in code: primary is a brand-coloured fill with white text, and
 * secondary is a white fill with brand text and a brand outline.
 */
package common

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import it.prima.R

/** The emphasis of a screen's button: filled (primary) or outlined (secondary). */
enum class ButtonStyle { PRIMARY, SECONDARY }

fun MaterialButton.applyPrimaryStyle(context: Context) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brandBase))
    setTextColor(ContextCompat.getColor(context, R.color.neutralWhite))
    // A zero width hides any outline left by an earlier secondary styling, since strokeColor is
    // not reset here.
    strokeWidth = 0
}

fun MaterialButton.applySecondaryStyle(context: Context) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.neutralWhite))
    setTextColor(ContextCompat.getColor(context, R.color.brandBase))
    strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brandBase))
    // The width comes from the button's own resources, and the colours come from the given
    // context.
    strokeWidth = resources.getDimensionPixelSize(R.dimen.button_stroke)
}

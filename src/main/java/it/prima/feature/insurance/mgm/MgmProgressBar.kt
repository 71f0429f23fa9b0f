/*
 * A horizontal progress bar that shows the mgm_progress layer drawable, with rounded ends. When
 * the view's bounds change, it loads the drawable again and sets the corner radius of the track
 * and of the fill to half the view's height. The resource must be a LayerDrawable: layer 0 is a
 * GradientDrawable, and layer 1 is a ScaleDrawable that wraps a GradientDrawable. Any other
 * structure makes the casts throw ClassCastException.
 */
package it.prima.feature.insurance.mgm

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import it.prima.R
import androidx.core.content.ContextCompat

class MgmProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal, defStyleRes: Int = 0) : ProgressBar(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // This sets the drawable before the first layout, so the bar draws something until
        // onLayout swaps in the rounded copy.
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.mgm_progress)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The early return skips reloading the drawable on layout passes where the size is
        // unchanged.
        if (!changed) return

        // Round background and progress layers to half the bar's height
        val layerDrawableResource = ContextCompat.getDrawable(context, R.drawable.mgm_progress)?.mutate() as LayerDrawable
        val background = layerDrawableResource.getDrawable(0) as GradientDrawable
        // For example, a bar 24px tall gets a radius of 12f, which gives semicircular ends.
        background.cornerRadius = (bottom - top) / 2f

        val progress = (layerDrawableResource.getDrawable(1) as ScaleDrawable).drawable as GradientDrawable
        progress.cornerRadius = (bottom - top) / 2f

        // The copy was mutated, so the new radii do not leak into other drawables loaded from the
        // same resource.
        progressDrawable = layerDrawableResource
    }
}

package it.prima.ui.layout

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import it.prima.R

/**
 * [ConstraintLayout] that provides support for the `state_error` state.
 */
class ErrorAwareConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Whether or not the view should be represented with a "error" visual style.
     * @see R.attr.state_error
     */
    @Suppress("BooleanPropertyName")
    var isError: Boolean = false
        set(value) {
            field = value
            // This makes onCreateDrawableState run again, so drawables pick up the new error
            // state.
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot leaves room for state_error, because mergeDrawableStates writes into the
        // given array and does not grow it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isError) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.state_error))
        }
        return drawableState
    }
}

package common

import android.app.Activity
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Keeps [view]'s content clear of the system bars by padding, at its top and/or bottom, with
 * [extraDp] more room at each side that is kept clear.
 */
fun Activity.applySystemBarsInsets(view: View, top: Boolean, bottom: Boolean, extraDp: Int) {
    val extra = (extraDp * view.resources.displayMetrics.density).toInt()
    view.updatePadding(
        top = view.paddingTop + if (top) extra else 0,
        bottom = view.paddingBottom + if (bottom) extra else 0,
    )
    o.setupEdgeToEdge(view, top, bottom)
}

/**
 * Keeps [view] clear of the system bars by its margin: the status bar's height is added to its top
 * margin when [top], the navigation bar's to its bottom margin when [bottom].
 */
fun applyMargin(view: View, top: Boolean = false, bottom: Boolean = false) {
    val params = view.layoutParams as android.view.ViewGroup.MarginLayoutParams
    val start = params.topMargin
    val end = params.bottomMargin
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        v.updateLayoutParams<android.view.ViewGroup.MarginLayoutParams> {
            topMargin = if (top) start + bars.top else start
            bottomMargin = if (bottom) end + bars.bottom else end
        }
        insets
    }
}

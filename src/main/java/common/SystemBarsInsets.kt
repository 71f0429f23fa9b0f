package common

import android.app.Activity
import android.view.View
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

package common

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Adds the system bars' top and/or bottom inset to the view's own padding, for screens drawn
 * edge to edge.
 */
fun applyWindowInsetsPadding(view: View, top: Boolean, bottom: Boolean) {
    val initialTop = view.paddingTop
    val initialBottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(
            top = initialTop + if (top) bars.top else 0,
            bottom = initialBottom + if (bottom) bars.bottom else 0,
        )
        insets
    }
    ViewCompat.requestApplyInsets(view)
}

/** The same as [applyWindowInsetsPadding], with the insets added to the view's margins. */
fun applyWindowInsetsMargin(view: View, top: Boolean, bottom: Boolean) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val initialTop = params.topMargin
    val initialBottom = params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = initialTop + if (top) bars.top else 0
            bottomMargin = initialBottom + if (bottom) bars.bottom else 0
        }
        insets
    }
    ViewCompat.requestApplyInsets(view)
}

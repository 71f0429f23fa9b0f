/*
 * Adds the status bar's inset height to an app bar's top padding whenever insets are dispatched.
 */
package common

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/** Keeps a fragment's app bar below the status bar. */
object AppBarInsets {
    fun setUp(fragment: Fragment, appBar: View) {
        // Captured once so that repeated inset passes replace the added inset instead of stacking
        // it.
        val top = appBar.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(appBar) { view, insets ->
            view.updatePadding(top = top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewCompat.requestApplyInsets(appBar)
    }
}

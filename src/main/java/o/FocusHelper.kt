/*
 * Makes a view focusable and turns off its default focus highlight.
 */
package o

import android.view.View

object FocusHelper {
    @JvmStatic
    fun configureFocus(view: View) {
        view.focusable = View.FOCUSABLE
        view.defaultFocusHighlightEnabled = false
    }
}

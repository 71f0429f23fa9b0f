package common

import android.app.Dialog
import android.view.ViewGroup

/** Widens the dialog to the screen, less [sideMargin] pixels on each side. */
fun Dialog.applySideMargin(sideMargin: Int) {
    val window = window ?: return
    val width = context.resources.displayMetrics.widthPixels - 2 * sideMargin
    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}

package o

import android.app.Dialog
import android.content.res.Configuration
import android.view.ViewGroup

/** In landscape the dialog spans the screen's width less [sideMargin] on each side. */
fun Dialog.setLandscapeDialogWidth(sideMargin: Int) {
    val resources = context.resources
    if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return
    window?.setLayout(resources.displayMetrics.widthPixels - 2 * sideMargin, ViewGroup.LayoutParams.WRAP_CONTENT)
}

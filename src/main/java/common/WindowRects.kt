package common

import android.graphics.Rect
import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat

/** Where [view] stands on the screen. */
fun screenRect(view: View): Rect {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
}

/** The part of [window] that the keyboard covers: its bottom inset, full width (empty while it is hidden). */
fun imeRect(window: Window, insets: WindowInsetsCompat): Rect {
    val decor = window.decorView
    return Rect(0, decor.height - insets.getInsets(WindowInsetsCompat.Type.ime()).bottom, decor.width, decor.height)
}

/** The status bar's height in [insets]. */
fun statusBarHeight(insets: WindowInsetsCompat): Int = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

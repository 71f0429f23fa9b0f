package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.text.parseAsHtml
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Hides the soft keyboard that this view's window shows. */
fun View?.hideKeyboard() {
    if (this == null) return
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Keeps [view] clear of the system bars when the activity draws edge to edge: the status bar's
 * height is added to its top padding when [top], the navigation bar's to its bottom when [bottom].
 */
fun setupEdgeToEdge(view: View, top: Boolean = false, bottom: Boolean = false) {
    val start = view.paddingTop
    val end = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(
            top = if (top) start + bars.top else start,
            bottom = if (bottom) end + bars.bottom else end,
        )
        insets
    }
}

/** Shows text written in HTML, such as a FAQ's answer, in a text view. */
class HtmlRenderer {
    fun applyText(view: TextView, text: String) {
        view.text = text.parseAsHtml()
    }
}

fun createRenderer(context: Context): HtmlRenderer = HtmlRenderer()

package common

import android.content.Context
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows the backend's descriptions, which carry simple HTML (bold, italics, line breaks, lists). */
class RichTextRenderer(private val context: Context) {
    fun setText(view: TextView, text: String) {
        view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}

fun createRichTextRenderer(context: Context): RichTextRenderer = RichTextRenderer(context)

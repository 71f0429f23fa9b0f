package common

import android.content.Context
import android.widget.TextView

/**
 * Stand-in of the text renderer the thank-you screen uses (its library isn't served here): it
 * shows the text as it is, each line as written.
 */
class TextRenderer {
    fun setMarkdown(view: TextView, text: String) {
        view.text = text
    }
}

fun createTextRenderer(@Suppress("UNUSED_PARAMETER") context: Context): TextRenderer = TextRenderer()

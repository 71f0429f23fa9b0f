package o

import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Sets [span] over the first occurrence of [part] in the text; a text without it is left as it is. */
fun Spannable.setSpanOn(span: Any, part: String) {
    val start = indexOf(part)
    if (start >= 0) setSpan(span, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** A clickable part of a text that runs [onClick], in the text's own colour and without underline. */
class ActionSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}

package common

import android.text.SpannableString

/** Styles a part of a text. */
object SpanHelper {
    /** Sets [style] on the last occurrence of [part] in [text]; the same text, for nesting. */
    fun applyStyle(text: SpannableString, style: Any, part: String): SpannableString = text.setSpan(style, part)
}

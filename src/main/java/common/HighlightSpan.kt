package common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import it.prima.R

/** Marks part of a text in the highlight colour, or the given one, at the given font weight. */
class HighlightSpan(
    context: Context,
    private val weight: Weight,
    @ColorRes color: Int = R.color.text_highlight,
) : MetricAffectingSpan() {
    private val color = ContextCompat.getColor(context, color)

    enum class Weight(val value: Int) {
        REGULAR(400),
        MEDIUM(500),
        BOLD(700),
    }

    override fun updateDrawState(paint: TextPaint) {
        updateMeasureState(paint)
        paint.color = color
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = Typeface.create(paint.typeface, weight.value, false)
    }
}

/** Sets [span] on the first occurrence of [highlightString]; the text is unchanged if it has none. */
fun Spannable.set(span: Any, highlightString: String): Spannable = apply {
    val start = indexOf(highlightString)
    if (start >= 0) {
        setSpan(span, start, start + highlightString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

package o

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Sets a part of a text in one of the design system's text sizes and weights. */
class TypographySpan(context: Context, size: Size, private val weight: Weight) : MetricAffectingSpan() {
    private val textSize = size.sp * context.resources.displayMetrics.scaledDensity

    enum class Size(val sp: Float) { XS(12f), S(14f), M(16f), L(20f) }

    enum class Weight(val style: Int) { REGULAR(Typeface.NORMAL), BOLD(Typeface.BOLD) }

    override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)

    override fun updateMeasureState(paint: TextPaint) {
        paint.textSize = textSize
        paint.typeface = Typeface.create(paint.typeface, weight.style)
    }
}

/** Applies [span] to the last occurrence of [part] in this text; a text without it is left as it is. */
fun Spannable.applySpan(span: Any, part: String) {
    val start = lastIndexOf(part)
    if (start >= 0) setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

package common

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import o.applySpan

/** Sets a part of a text in the app's font [weight], and in the colour [colorRes] when one is given. */
class FontSpan(context: Context, private val weight: Weight, @ColorRes colorRes: Int? = null) : MetricAffectingSpan() {
    private val color = colorRes?.let { ContextCompat.getColor(context, it) }

    enum class Weight(val value: Int) { REGULAR(400), MEDIUM(500), BOLD(700) }

    override fun updateDrawState(paint: TextPaint) {
        updateMeasureState(paint)
        color?.let { paint.color = it }
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(paint.typeface, weight.value, false)
        } else {
            Typeface.create(paint.typeface, if (weight.value >= 500) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}

/** Spans the last occurrence of [part] with [span]; the same text, for chaining. */
fun SpannableString.setSpan(span: Any, part: String): SpannableString = apply { applySpan(span, part) }

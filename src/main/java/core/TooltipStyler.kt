/*
 * Turns a tooltip's multi-line text into a bulleted list: each non-blank line, trimmed, becomes
 * one bullet, and a gap set at creation separates each bullet from its text.
 */
package core

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.widget.TextView

/** Sets a tooltip's text: each line of it becomes one item of a bullet list. */
class TooltipStyler(private val gapWidth: Int) {
    /**
     * For example, "a\n\n  b " yields "a\nb" with bullet spans over 0..1 and 2..3. Blank text
     * leaves the view empty.
     */
    fun applyText(view: TextView, text: String) {
        val builder = SpannableStringBuilder()
        text.lines().filter { it.isNotBlank() }.forEachIndexed { index, line ->
            if (index > 0) builder.append('\n')
            val start = builder.length
            builder.append(line.trim())
            // Exclusive bounds keep text appended later out of this line's span.
            builder.setSpan(BulletSpan(gapWidth), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = builder
    }
}

/**
 * The gap is 8dp in pixels, for example 16 at a density of 2.0.
 */
fun createTooltipStyler(context: Context): TooltipStyler =
    TooltipStyler((8 * context.resources.displayMetrics.density).toInt())

/*
 * Builds StaticLayout objects for text measurement through a LayoutImpl picked once from the API
 * level. createLayout fills buildLayout's long argument list with fixed defaults, buildLayout
 * packs the arguments into StaticLayoutParams for measureText, and isLayoutFitting asks the same
 * implementation whether a built layout fits.
 */
package o

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

object TextLayoutHelper {
    @JvmStatic
    fun createLayout(
        charSequence: CharSequence,
        textPaint: TextPaint,
        maxWidth: Int,
        textDirectionHeuristicCompat: TextDirectionHeuristic,
        includePadding: Boolean,
        useFallbackLineSpacing: Boolean
    ): StaticLayout {
        // Alignment is not a parameter here; it always comes from AlignmentSource.
        val alignment: Layout.Alignment = AlignmentSource.getAlignment()
        // Integer.MAX_VALUE for maxLines and ellipsizedWidth with a null truncateAt leaves lines
        // and ellipsizing unbounded; 1.0 and 0.0 keep default line spacing, and the zeros mean no
        // hyphenation, indents or justification mode.
        return buildLayout(
            charSequence,
            textPaint,
            Integer.MAX_VALUE,
            0,
            maxWidth,
            textDirectionHeuristicCompat,
            alignment,
            Integer.MAX_VALUE,
            null,
            Integer.MAX_VALUE,
            1.0f,
            0.0f,
            0,
            includePadding,
            useFallbackLineSpacing,
            0,
            0,
            0,
            0,
            null,
            null
        )
    }

    @JvmStatic
    fun buildLayout(
        charSequence: CharSequence,
        textPaint: TextPaint,
        contentWidth: Int,
        maxWidth: Int,
        minWidth: Int,
        textDirectionHeuristicCompat: TextDirectionHeuristic,
        alignment: Layout.Alignment,
        maxLines: Int,
        truncateAt: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
        lineSpacingMultiplier: Float,
        lineSpacingAdd: Float,
        hyphenationFrequency: Int,
        includePadding: Boolean,
        useLineFallbackSpacing: Boolean,
        indents: Int,
        justificationMode: Int,
        leftIndents: Int,
        rightIndents: Int,
        leftIndentsInFlexLayout: IntArray?,
        rightIndentsInFlexLayout: IntArray?
    ): StaticLayout {
        // Text start is fixed at 0 and minWidth sits right after it, ahead of the paint and
        // contentWidth, so the argument order must match StaticLayoutParams.
        return layoutImpl.measureText(
            StaticLayoutParams(
                charSequence,
                0,
                minWidth,
                textPaint,
                contentWidth,
                textDirectionHeuristicCompat,
                alignment,
                maxLines,
                truncateAt,
                ellipsizedWidth,
                lineSpacingMultiplier,
                lineSpacingAdd,
                hyphenationFrequency,
                includePadding,
                useLineFallbackSpacing,
                indents,
                justificationMode,
                leftIndents,
                rightIndents,
                leftIndentsInFlexLayout,
                rightIndentsInFlexLayout
            )
        )
    }

    // Picks the layout implementation for the running API level.
    private val layoutImpl: LayoutImpl =
        if (Build.VERSION.SDK_INT >= 23) LayoutImplApi23() else LayoutImplBase()

    /**
     * Delegates to the implementation that built layouts for this API level, passing
     * includePadding through.
     */
    @JvmStatic
    fun isLayoutFitting(layout: StaticLayout, includePadding: Boolean): Boolean {
        return layoutImpl.fitsLayout(layout, includePadding)
    }

}

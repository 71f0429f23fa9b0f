package o

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

/**
 * Internal-only object intended for holding static utility functions for font loading.
 */
internal object TypefaceVariations {

    /**
     * One Paint per thread, reused across calls, so concurrent callers never mutate a shared
     * Paint.
     */
    private val threadPaint = ThreadLocal<Paint>()

    /**
     * Given a base Typeface and variations for that Typeface, returns a new Typeface that has
     * the provided variations applied.
     */
    fun applyVariations(
        typeface: Typeface?,
        variationSettings: VariationAxes.AxisSettings,
        context: Context
    ): Typeface? {
        // A null typeface gives null back, even if axes are set.
        if (typeface == null) return null
        // A Typeface is immutable, so an equivalent one with variation settings is obtained by
        // setting the input Typeface and the font variation settings on a Paint object. The
        // settings are stored in a String like `'wght' 1, 'opsz' 2`.
        if (variationSettings.axes().isEmpty()) return typeface
        var paint = threadPaint.get()
        if (paint == null) {
            paint = Paint()
            threadPaint.set(paint)
        }
        paint.setTypeface(typeface)
        // The typeface must be set first: the variation settings apply to the Paint's current
        // typeface, and paint.typeface is read only afterwards.
        paint.setFontVariationSettings(variationSettings(variationSettings, context))
        return paint.typeface
    }

    private fun variationSettings(
        variationSettings: VariationAxes.AxisSettings,
        context: Context
    ): String {
        val density = ScreenDensities.fromContext(context)
        // joinToString uses its default ", " separator.
        return variationSettings.axes().joinToString(transform = {
            "'${it.tag()}' ${it.value()}"
        })
    }
}

/*
 * Converts a packed size value and sets text spans on a Spannable. The size's type, taken with
 * ViewLightCompanion.ICustomTabsCallback, is checked against two kinds from
 * setRecycler.extraCallbackWithResult. resolveSize turns the size into a float, applySizeSpan
 * turns it into an absolute or relative span, and applyLocaleSpan adds a locale span. All spans
 * use SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays outside them.
 */
package o

import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan

object SpanHelper {

    @JvmStatic
    fun resolveSize(size: Long, factor: Float, masked: setMasked): Float {
        val type: Long = ViewLightCompanion.ICustomTabsCallback(size)

        if (setRecycler.onActivityResized(type, setRecycler.extraCallbackWithResult.ICustomTabsCallback())) {
            // Above 1.05, the result is factor times size's value divided by the value of
            // masked.extraCallback(factor). With values 20 and 10 and factor 12, the result is 24.
            // Otherwise masked.c_ converts size directly.
            if (masked.extraCallback() > 1.05) {
                val scaled = masked.extraCallback(factor)
                return factor * (ViewLightCompanion.extraCallbackWithResult(size) / ViewLightCompanion.extraCallbackWithResult(
                    scaled
                ))
            }

            return masked.c_(size)
        }

        // The second kind scales factor by size's value, for example 16 × 1.5 = 24. Any other kind
        // gives NaN.
        return if (setRecycler.onActivityResized(type, setRecycler.extraCallbackWithResult.onActivityLayout())) {
            val relativeValue = ViewLightCompanion.extraCallbackWithResult(size)
            factor * relativeValue
        } else Float.NaN
    }

    @JvmStatic
    fun applyLocaleSpan(spannable: Spannable, locales: setTimeToResponseInitiatedMillis?, start: Int, end: Int) {
        if (locales != null) {
            // From API 24, the whole locale list goes to getEncodedBitmap.extraCallbackWithResult.
            // Older versions get a LocaleSpan for one locale: the first entry, or a fallback when
            // the list is empty.
            val localeSpan =
                if (Build.VERSION.SDK_INT >= 24) getEncodedBitmap.extraCallbackWithResult(
                    locales
                ) else LocaleSpan(
                    (if (locales.isEmpty()) NetworkEventBuilderCompanion.onActivityLayout.ICustomTabsCallback() else locales.onActivityLayout.get(
                        0
                    )).onActivityResized()
                )

            spannable.setSpan(
                localeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmStatic
    fun applySizeSpan(spannable: Spannable, size: Long, masked: setMasked, start: Int, end: Int) {
        val type: Long = ViewLightCompanion.ICustomTabsCallback(size)

        // A size of any other kind sets no span. AbsoluteSizeSpan gets false, so the rounded value
        // is in pixels, and NaN is rejected before rounding.
        if (setRecycler.onActivityResized(type, setRecycler.extraCallbackWithResult.ICustomTabsCallback())) {
            val pixelSize = masked.c_(size)
            if (pixelSize.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            spannable.setSpan(
                AbsoluteSizeSpan(Math.round(pixelSize), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (setRecycler.onActivityResized(type, setRecycler.extraCallbackWithResult.onActivityLayout())) {
            val relativeValue = ViewLightCompanion.extraCallbackWithResult(size)
            spannable.setSpan(
                RelativeSizeSpan(relativeValue), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/*
 * Builds a StaticLayout from one LayoutBuildParams bundle through StaticLayout.Builder. Options
 * added in later Android versions go through version-gated helpers, so on older devices they are
 * silently not applied. resolveFallbackLineSpacing reports whether fallback line spacing is
 * actually in effect for a built layout.
 */
package o

import android.os.Build
import android.text.StaticLayout

internal class BuilderCompat : LayoutFactory {

    override fun create(params: LayoutBuildParams): StaticLayout {
        val builder = StaticLayout.Builder.obtain(
            params.text,
            params.start,
            params.end,
            params.paint,
            params.width
        )
        builder.setTextDirection(params.textDir)
        builder.setAlignment(params.alignment)
        builder.setMaxLines(params.maxLines)
        builder.setEllipsize(params.ellipsize)
        builder.setEllipsizedWidth(params.ellipsizedWidth)
        builder.setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier)
        builder.setIncludePad(params.includePadding)
        builder.setBreakStrategy(params.breakStrategy)
        builder.setHyphenationFrequency(params.hyphenationFrequency)

        builder.setIndents(params.leftIndents, params.rightIndents)

        // Below API 26 params.justificationMode is ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Builder.setJustificationMode(builder, params.justificationMode)
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // Below API 28 the fallback line spacing flag is never set on the builder.
            Api28Builder.setUseLineSpacingFromFallbacks(builder, params.useFallbackLineSpacing)
        }
        if (Build.VERSION.SDK_INT >= 33) {
            Api33Builder.setLineBreakConfig(
                builder,
                params.lineBreakStyle,
                params.lineBreakWordStyle
            )
        }

        return builder.build()
    }

    /**
     * On API 33+ the built layout is asked directly. Below 28 it returns false because the flag
     * was never applied. On 28–32 it echoes the requested value.
     */
    override fun resolveFallbackLineSpacing(
        layout: StaticLayout,
        useFallbackLineSpacing: Boolean
    ): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            return Api33Builder.isFallbackLineSpacingEnabled(layout)
        } else if (Build.VERSION.SDK_INT < 28) {
            return false
        }
        return useFallbackLineSpacing
    }
}

package app

import android.text.StaticLayout

/**
 * Sets whether a [android.text.StaticLayout.Builder] uses the line spacing of fallback fonts.
 */
internal object StaticLayoutBuilderApi {

    /**
     * Lets Java callers invoke this without going through INSTANCE.
     */
    @JvmStatic
    fun applyLineSpacingFallback(builderCompat: StaticLayout.Builder, byteSize: Boolean) {
        builderCompat.setUseLineSpacingFromFallbacks(byteSize)
    }
}

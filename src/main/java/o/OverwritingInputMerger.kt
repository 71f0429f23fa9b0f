package o

/**
 * Packs two ints into one Long, the component count in the upper 32 bits and a distinct id in the
 * lower 32.
 */
@kotlin.jvm.JvmInline
value class OverwritingInputMerger(
    private val ICustomTabsCallback: Long,
) {
    // The upper 32 bits hold the number of components.
    val onActivityLayout: Int
        get() = (ICustomTabsCallback shr 32).toInt()

    override fun toString(): String = when (this) {
        extraCallbackWithResult.onActivityResized -> "Rgb"
        extraCallbackWithResult.onActivityLayout -> "Xyz"
        extraCallbackWithResult.extraCallbackWithResult -> "Lab"
        extraCallbackWithResult.cmyk -> "Cmyk"
        else -> "Unknown"
    }

    companion object extraCallbackWithResult {
        /**
         * For example Rgb is (3 shl 32) or 0 = 12884901888. Rgb, Xyz and Lab share 3 components
         * and differ only in the id.
         */
        val onActivityResized: OverwritingInputMerger = OverwritingInputMerger((3L shl 32) or 0L)
        val onActivityLayout: OverwritingInputMerger = OverwritingInputMerger((3L shl 32) or 1L)
        val extraCallbackWithResult: OverwritingInputMerger = OverwritingInputMerger((3L shl 32) or 2L)
        val cmyk: OverwritingInputMerger = OverwritingInputMerger((4L shl 32) or 3L)
    }
}

/*
 * Packs two numbers into one Long: the upper 32 bits give the component count, the lower bits tell
 * the four named constants apart.
 */
package o

@kotlin.jvm.JvmInline
value class OverwritingInputMerger(
    private val packedValue: Long,
) {
    // The upper 32 bits hold the number of components.
    val componentCount: Int
        get() = (packedValue shr 32).toInt()

    /**
     * Matches on the whole packed Long, so a value with three components but another low id prints
     * Unknown.
     */
    override fun toString(): String = when (this) {
        rgb -> "Rgb"
        xyz -> "Xyz"
        lab -> "Lab"
        cmyk -> "Cmyk"
        else -> "Unknown"
    }

    companion object {
        /**
         * rgb is 3 shifted left 32 with low id 0, so componentCount is 3; cmyk reads 4.
         */
        val rgb: OverwritingInputMerger = OverwritingInputMerger((3L shl 32) or 0L)
        val xyz: OverwritingInputMerger = OverwritingInputMerger((3L shl 32) or 1L)
        val lab: OverwritingInputMerger = OverwritingInputMerger((3L shl 32) or 2L)
        val cmyk: OverwritingInputMerger = OverwritingInputMerger((4L shl 32) or 3L)
    }
}

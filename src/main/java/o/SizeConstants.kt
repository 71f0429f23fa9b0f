/*
 * Holds fixed dimension values and one text style, all computed once when the object is first
 * accessed. Sizes pass a raw number through setRecordingId.extraCallback and are read back through
 * getters. The font properties are packed longs handed to ViewLightCompanion.onActivityResized,
 * and textStyle combines a caller's color with them.
 */
package o

object SizeConstants {
    /**
     * Each raw input equals the number in its name, e.g. 16 × 7 = 112, 16 × 17.5 = 280 and 16 + 8
     * = 24.
     */
    private val size112Value = setRecordingId.extraCallback(16f * 7f)
    private val size280Value = setRecordingId.extraCallback(16f * 17.5f)
    private val size48Value = setRecordingId.extraCallback(16f * 3f)
    private val size3Value = setRecordingId.extraCallback(3f)
    private val size4Value = setRecordingId.extraCallback(4f)
    private val defaultModeValue = isAnimating.onActivityResized.onNavigationEvent()
    /**
     * Readable from outside but assignable only inside this object, like the font properties
     * below.
     */
    var textAlign = isClickable.ICustomTabsCallback.onMessageChannelReady()
        private set
    private val size12Value = setRecordingId.extraCallback(12f)
    private val size8Value = setRecordingId.extraCallback(8f)
    private val size24Value = setRecordingId.extraCallback(16f + 8f)
    /**
     * Packs the raw float bits of 14.0 into the low 32 bits and sets bit 32; lineHeight and
     * letterSpacing use the same layout.
     */
    var fontSize = ViewLightCompanion.onActivityResized((14.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
        private set
    var fontWeight = getData.onActivityLayout.onActivityResized()
        private set
    var lineHeight = ViewLightCompanion.onActivityResized((20.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
        private set
    var letterSpacing = ViewLightCompanion.onActivityResized((0.1f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
        private set

    fun size112(): Float = size112Value

    fun size280(): Float = size280Value

    fun size48(): Float = size48Value

    fun size3(): Float = size3Value

    fun size4(): Float = size4Value

    fun defaultMode(): isAnimating.ICustomTabsCallback = defaultModeValue

    fun size12(): Float = size12Value

    fun size8(): Float = size8Value

    fun size24(): Float = size24Value

    /**
     * Each call builds a new getComposeScroller from the given color and the current font
     * properties.
     */
    fun textStyle(color: Long): getComposeScroller =
        getComposeScroller(
            color,
            fontSize,
            fontWeight,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = lineHeight
        )
}

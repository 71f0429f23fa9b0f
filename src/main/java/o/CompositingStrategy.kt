package o

/**
 * Inline wrapper around an integer compositing strategy value.
 */
@JvmInline
value class CompositingStrategy internal constructor(
    private val value: Int
) {
    /**
     * The only instances are 0, 1 and 2, since the constructor is internal.
     */
    companion object {
        val Auto = CompositingStrategy(0)

        val Offscreen = CompositingStrategy(1)

        val ModulateAlpha = CompositingStrategy(2)
    }
}

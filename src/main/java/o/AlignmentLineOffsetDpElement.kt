package o

interface AlignmentLineOffsetDpElement {
    companion object

    /**
     * Leading and trailing depend on the layout direction; top and bottom do not.
     */
    fun leadingOffset(metrics: Metrics, direction: Direction): Int

    fun topOffset(metrics: Metrics): Int

    fun bottomOffset(metrics: Metrics): Int

    fun trailingOffset(metrics: Metrics, direction: Direction): Int
}

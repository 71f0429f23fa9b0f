/*
 * Holds a pager's current page index and offset fraction and refreshes both from each layout
 * result passed to updateFromLayout. It also keeps a NearestRange whose range is recalculated only
 * when the index changes.
 */
package app

internal class PagePosition(
    initialIndex: Int,
    initialOffsetFraction: Float,
    val owner: PositionOwner
) {

    var lastKnownKey: Any? = null

    /**
     * Stays false until the first layout with visible pages, then never goes back.
     */
    private var hadNonEmptyLayout = false

    private val indexValue: MutableIntValue =
        ValueFactory.ofInt(initialIndex)

    private val offsetValue: MutableFloatValue =
        ValueFactory.ofFloat(initialOffsetFraction)

    val nearestRangeState: NearestRange = NearestRange(initialIndex)

    private fun setIndex(index: Int) {
        indexValue.set(index)
    }

    fun currentIndex(): Int {
        return (indexValue as IntValue).get()
    }

    fun offsetFraction(): Float {
        return (offsetValue as FloatValue).get()
    }

    private fun setOffsetFraction(fraction: Float) {
        offsetValue.set(fraction)
    }

    fun nearestRange(): NearestRange {
        return nearestRangeState
    }

    fun updateFromLayout(layout: PageLayoutResult) {
        // Recorded on every call, even for ignored empty layouts, and becomes null when there is
        // no current page.
        lastKnownKey = layout.currentPage()?.key()
        // Empty layouts are skipped until one has shown pages. After that an empty layout still
        // updates state, with the index falling back to 0.
        if (hadNonEmptyLayout || layout.visiblePages().isNotEmpty()) {
            hadNonEmptyLayout = true
            val index = (layout.currentPage()?.index() ?: 0)
            val offsetFraction = layout.offsetFraction
            setIndex(index)
            val range = nearestRangeState
            // Avoids recomputing when the page is unchanged: moving from index 3 to 3 keeps the
            // range, while 3 to 4 recalculates it from windowSize and extraCount.
            if (index != range.index) {
                range.index = index
                range.setRange(
                    NearestRange.Ranges.calculate(
                        index,
                        range.windowSize,
                        range.extraCount
                    )
                )
            }

            setOffsetFraction(offsetFraction)
        }
    }
}

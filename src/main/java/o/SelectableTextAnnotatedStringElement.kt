/*
 * Keeps a start offset and an end offset in mutable int holders and updates them from lazy-layout
 * results. applyLayoutResult records the first item's key and, once a layout with items has been
 * seen, passes the first visible index and the scroll offset to setPosition. setPosition stores
 * the index as the start offset, recomputes the rotaryInput range only when that index changes,
 * and then stores the scroll offset as the end offset.
 */
package o

class SelectableTextAnnotatedStringElement(
    startOffset: Int = 0,
    endOffset: Int = 0
) {

    private val startOffsetState: MutableIntHolder = IntHolders.create(startOffset)
    private val endOffsetState: MutableIntHolder = IntHolders.create(endOffset)
    /**
     * Once set to true this is never cleared, so a later layout with zero items still updates the
     * position.
     */
    private var hasLayout = false
    internal var firstItemKey: Any? = null

    val startOffset: Int
        get() = startOffsetState.intValue()

    val endOffset: Int
        get() = endOffsetState.intValue()

    /**
     * Holds the last start offset and the range computed around it.
     */
    val rotaryInput: RotaryInputElement =
        RotaryInputElement(startOffset)

    fun setStartOffset(value: Int) {
        startOffsetState.setIntValue(value)
    }

    private fun setEndOffsetInternal(value: Int) {
        endOffsetState.setIntValue(value)
    }

    fun applyLayoutResult(lastPosition: LazyLayoutSemanticsModifier) {
        firstItemKey = lastPosition.firstItem()?.key()
        // A first layout with 0 items is skipped. After any layout with items, an empty layout has
        // no first item and resets the position to index 0.
        if (hasLayout || lastPosition.totalItemCount() > 0) {
            hasLayout = true
            val scrollOffset = lastPosition.scrollOffset
            check(scrollOffset >= 0) { "scrollOffset should be non-negative ($scrollOffset)" }
            setPosition(
                lastPosition.firstItem()?.index()
                    ?: 0,
                scrollOffset
            )
        }
    }

    fun updateEndOffset(pos: Int) {
        check(pos >= 0) { "scrollOffset should be non-negative ($pos)" }
        setEndOffsetInternal(pos)
    }

    /**
     * Requires a non-negative index; a negative one throws IllegalArgumentException before any
     * state changes.
     */
    internal fun setPosition(firstVisibleItemIndex: Int, scrollOffset: Int) {
        require(firstVisibleItemIndex >= 0) { "Index should be non-negative ($firstVisibleItemIndex)" }
        setStartOffset(firstVisibleItemIndex)
        val element = rotaryInput
        // The range is only recomputed when the start offset actually changes.
        if (firstVisibleItemIndex != element.lastIndex) {
            element.lastIndex = firstVisibleItemIndex
            element.setRange(
                RotaryInputElement.calculateRange(firstVisibleItemIndex, element.windowSize, element.extraItems)
            )
        }
        // The end offset always receives the scroll offset, even when the range was left
        // unchanged.
        setEndOffsetInternal(scrollOffset)
    }
}

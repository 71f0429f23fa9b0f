/*
 * Holds the state of a vertical scroll layout: scroller position, cursor offset, transformed text
 * and a text layout provider. measure lets the child grow taller than the incoming limits, reports
 * at most the maximum height, and hands placement to ScrollPositionLambda, which reads these
 * fields back through the getters. Intrinsic size queries go to ScrollMath. equals and hashCode
 * cover all four fields.
 */
package o

internal class ScrollValues(
    private val scrollerPosition: ScrollerPosition,
    private val cursorOffset: Int,
    private val transformedText: TransformedTextSource,
    private val textLayoutResultProvider: () -> TextLayoutHolder?
) : ScrollSource {
    /**
     * These getters are how ScrollPositionLambda reads the state at placement time.
     */
    fun getScrollerPosition(): ScrollerPosition = scrollerPosition
    fun getCursorOffset(): Int = cursorOffset
    fun getTransformedText(): TransformedTextSource = transformedText
    fun getTextLayoutResultProvider(): () -> TextLayoutHolder? = textLayoutResultProvider

    override fun measure(monitor: LifecycleMonitor, measurable: AxisMeasurable, constraints: Long): Placement {
        // The copied constraints pass Int.MAX_VALUE as a height bound, so the child can measure
        // taller than the viewport.
        val lambda = measurable.measure(ScrollConstraints.copy(constraints, 0, 0, 0, Int.MAX_VALUE, 7))
        // The reported height is clamped to the incoming maximum. For example, a child 900 high
        // with a maximum of 600 lays out at 600, and ScrollPositionLambda then gets 600 as the
        // viewport against 900 of content.
        val min = Math.min(lambda.height, ScrollConstraints.maxHeight(constraints))
        // The width is the child's own, the map argument is empty, and placement is deferred to a
        // ScrollPositionLambda that carries the clamped height.
        return monitor.layout(lambda.width, min, EmptyMapHolder.EMPTY, ScrollPositionLambda(monitor, this, lambda, min))
    }

    /**
     * This acts as a single element: all tests only this instance, and fold applies the operation
     * exactly once.
     */
    override fun all(predicate: (ScrollSource) -> Boolean): Boolean = predicate(this)

    override fun <R> fold(initial: R, operation: (R, ScrollSource) -> R): R = operation(initial, this)

    /**
     * All four intrinsic queries pass this instance along to the matching ScrollMath function.
     */
    override fun minWidth(scope: SizeScope, source: SizeSource, size: Int): Int = ScrollMath.minWidth(this, scope, source, size)

    override fun minHeight(scope: SizeScope, source: SizeSource, size: Int): Int = ScrollMath.minHeight(this, scope, source, size)

    override fun maxWidth(scope: SizeScope, source: SizeSource, size: Int): Int = ScrollMath.maxWidth(this, scope, source, size)

    override fun maxHeight(scope: SizeScope, source: SizeSource, size: Int): Int = ScrollMath.maxHeight(this, scope, source, size)

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')'
    }

    override fun combine(move: MoveRecord): MoveRecord {
        return ScrollRecords.combine(this, move)
    }

    override fun hashCode(): Int {
        // Each field is folded in with a multiplier of 31, and cursorOffset is added as its raw
        // Int value.
        return (((((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31) + this.transformedText.hashCode()) * 31) + this.textLayoutResultProvider.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ScrollValues) {
            return false
        }

        if (this.scrollerPosition != other.scrollerPosition) {
            return false
        }

        if (this.cursorOffset != other.cursorOffset) {
            return false
        }

        if (this.transformedText != other.transformedText) {
            return false
        }

        // The provider function is compared with ==, so two instances with different function
        // objects are unequal unless those objects' own equals says otherwise.
        return if (this.textLayoutResultProvider == other.textLayoutResultProvider) {
            true
        } else {
            false
        }
    }
}

/*
 * Semantics node that marks its element as a group and publishes a scroll range on the vertical or
 * horizontal axis. The range reads the scroll position and its maximum through lambdas, so
 * consumers see current values rather than values captured at application.
 */
package app

class ScrollSemanticsNode(
    var state: ScrollPosition,
    var reverseScrolling: Boolean,
    private var flingBehavior: ScrollFlingBehavior,
    private var isScrollable: Boolean,
    var isVertical: Boolean
) : UiModifier.Node(), SemanticsProvider {
    override val clearsDescendants: Boolean
        get() = false

    override val mergesDescendants: Boolean
        get() = false

    override fun applySemantics(receiver: SemanticsReceiver) = with(SemanticsSetters) {
        receiver.markAsGroup()

        // Read lazily, so the range always reports the current position
        val value: () -> Float = {
            state.value.toFloat()
        }

        val maxValue: () -> Float = {
            state.maxValueState.intValue.toFloat()
        }

        val range = ScrollRange(
            value,
            maxValue,
            reverseScrolling
        )

        // The axis is fixed by isVertical when semantics are applied; reverseScrolling is captured
        // as a plain value.
        if (isVertical) {
            receiver.setVerticalScrollRange(range)
        } else {
            receiver.setHorizontalScrollRange(range)
        }
    }
}

/*
 * Measures its child inside the insets left after subtracting the ancestor-provided insets from
 * its own, and gives descendants the sum of both through InsetsKey. onAttach reads the ancestor
 * insets and writes both holders, so it must run before measure gives meaningful results. measure
 * reads the difference holder for all four sides, and current() returns the sum holder. Equality
 * and hashing use only the constructor insets.
 */
package o

/**
 * Pads its content by the remaining insets and provides the combined insets to its descendants.
 */
class AlignmentLineOffsetDpNode(
    private val element: Insets
) : LayoutModifier, DelegatableNode, NodeHost<Insets>
{

    override fun nodeState(): NodeState<Insets> = InsetsKey.create()

    /**
     * Holds the constructor insets until onAttach replaces them, and updates are compared with
     * EqualityPolicy.
     */
    private val horizontal: AlignmentLineHolder<Insets> =
        mutableHolderOf(element, EqualityPolicy as MutationPolicy<Insets>)

    private val vertical: AlignmentLineHolder<Insets> =
        mutableHolderOf(element, EqualityPolicy as MutationPolicy<Insets>)

    private var elementVertical: Insets
        get() = vertical.value
        set(value) {
            vertical.update(value)
        }

    private var elementHorizontal: Insets
        get() = horizontal.value
        set(value) {
            horizontal.update(value)
        }


    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val currentMeasureScope = this
        val offsetHorizontal = elementHorizontal.getLeft(currentMeasureScope, layoutDirection)
        val offsetVertical = elementHorizontal.getTop(currentMeasureScope)
        val crossAxisDimensionSize = elementHorizontal.getRight(currentMeasureScope, layoutDirection)
        val mainAxisDimensionSize = elementHorizontal.getBottom(currentMeasureScope)

        // This is the total padding per axis: left 10 and right 6 give 16, so an incoming maxWidth
        // of 100 leaves the child at most 84.
        val rawOffsetHorizontalPx = crossAxisDimensionSize + offsetHorizontal
        val rawOffsetVerticalPx = mainAxisDimensionSize + offsetVertical

        val subtractedConstraints = constraints.offset(
            -rawOffsetHorizontalPx,
            -rawOffsetVerticalPx
        )
        val placeable = measurable.measure(subtractedConstraints)
        val wrappedWidth = placeable.width + rawOffsetHorizontalPx
        val wrappedHeight = placeable.height + rawOffsetVerticalPx
        // The reported size is the child size plus the padding, clamped back into the incoming
        // constraints: a 50 px child with 16 px of padding and minWidth 80 reports 80, not 66.
        return layout(
            clamp(
                wrappedWidth,
                constraints.minWidth,
                constraints.maxWidth
            ),
            clamp(
                wrappedHeight,
                constraints.minHeight,
                constraints.maxHeight
            )
        ) {
            placeable.place(offsetHorizontal, offsetVertical, 0f)
        }
    }



    override fun onAttach(node: NodeCoordinator) {
        // This local shadows the property and holds the insets supplied by ancestors, which are
        // read before either holder is written.
        val element = node.read(InsetsKey.create())
        elementHorizontal = InsetsDifference(this@AlignmentLineOffsetDpNode.element, element)
        elementVertical = InsetsSum(element, this@AlignmentLineOffsetDpNode.element)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AlignmentLineOffsetDpNode) return false

        return other.element == element
    }

    override fun hashCode(): Int {
        return element.hashCode()
    }

    override fun current(): Insets = elementVertical

}

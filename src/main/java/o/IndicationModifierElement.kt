/*
 * Sizes a layout to fill its incoming constraints while placing no children, so it only takes up
 * space. Bounded axes take their maximum and unbounded axes collapse to zero. Intrinsic queries
 * defer to the MeasurePolicy defaults.
 */
package o

internal object IndicationModifierElement : MeasurePolicy {
    override fun measure(
        scope: MeasureScope,
        measurables: List<AxisMeasurable>,
        constraints: Constraints
    ): MeasureResult {
        // A bounded maxWidth of 300 gives 300, while an unbounded width gives 0 instead of an
        // infinite size.
        val width =
            if (Constraints.hasBoundedWidth(constraints)) Constraints.maxWidth(constraints) else 0
        val height = if (Constraints.hasBoundedHeight(constraints)) {
            Constraints.maxHeight(constraints)
        } else {
            0
        }
        // An empty placement block places nothing, and the measurables list is never measured.
        val NO_IMPL: (PlacementScope) -> Unit = {}
        // No alignment lines are reported to the parent.
        return scope.layout(width, height, AlignmentLines.EMPTY, NO_IMPL)
    }

    /**
     * Each intrinsic query defers to the interface's own default implementation.
     */
    override fun minIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<AxisMeasurable>,
        height: Int
    ): Int = super.minIntrinsicWidth(scope, measurables, height)

    override fun maxIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<AxisMeasurable>,
        height: Int
    ): Int {
        return super.maxIntrinsicWidth(scope, measurables, height)
    }

    override fun minIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<AxisMeasurable>,
        height: Int
    ): Int {
        return super.minIntrinsicHeight(scope, measurables, height)
    }

    override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<AxisMeasurable>,
        height: Int
    ): Int {
        return super.maxIntrinsicHeight(scope, measurables, height)
    }
}

/*
 * Adds space on the axis that crosses the alignment line, so the line sits a chosen distance from
 * either edge. measure relaxes the child's minimum on that axis and reads the line position. It
 * then turns the Dp values into clamped pixel padding and grows the layout on that axis only.
 * Placement goes to AlignmentLineAction with the padding and final size. The four intrinsic
 * overrides run this same measure through MeasuringIntrinsics.
 */
package o

/**
 * Pads its child so that [alignmentLine] lies [before] from the leading edge
 * and [after] from the trailing edge of the layout.
 */
class AlignmentLineMeasure(
    var alignmentLine: AlignmentLine,
    var before: Dp,
    var after: Dp
) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val line = alignmentLine
        val beforeDp = before
        val afterDp = after
        val horizontal = line is HorizontalAlignmentLine
        // Dropping the minimum on the padded axis lets the child report its own size; the minimum
        // is applied again to the padded total below.
        val placeable = measurable.measure(
            if (horizontal) constraints.copy(minHeight = 0) else constraints.copy(minWidth = 0)
        )
        var linePosition = placeable.get(line)
        // A child without this line reports Int.MIN_VALUE, which is treated as a line at the
        // leading edge.
        if (linePosition == Int.MIN_VALUE) {
            linePosition = 0
        }
        val size = if (horizontal) placeable.height else placeable.width
        val maxSize = if (horizontal) constraints.maxHeight else constraints.maxWidth
        val beforePx = if (beforeDp != Dp.Unspecified) roundToPx(beforeDp) else 0
        val room = maxSize - size
        // Example: before 20px, line at 8, child 30 tall and max 100 give room 70 and
        // paddingBefore 12.
        val paddingBefore = (beforePx - linePosition).coerceIn(0, room)
        // Example: after 16px gives 16 - 30 + 8 = -6, which is clamped to 0; the upper bound keeps
        // both paddings within the room.
        val paddingAfter = ((if (afterDp != Dp.Unspecified) roundToPx(afterDp) else 0) - size + linePosition)
            .coerceIn(0, room - paddingBefore)
        val width = if (horizontal) placeable.width
        else Math.max(placeable.width + paddingBefore + paddingAfter, constraints.minWidth)
        val height = if (horizontal) Math.max(placeable.height + paddingBefore + paddingAfter, constraints.minHeight)
        else placeable.height
        // No alignment lines are exported; width and height go to AlignmentLineAction as the
        // trailing edge for placement.
        @Suppress("UNCHECKED_CAST")
        return layout(
            width,
            height,
            NoAlignmentLines.INSTANCE as Map<AlignmentLine, Int>,
            AlignmentLineAction(line, beforeDp, paddingBefore, width, paddingAfter, placeable, height)
        )
    }

    override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
        return MeasuringIntrinsics.maxWidth(
            MeasuringIntrinsics.MeasureBlock { childMeasurable, childConstraints -> measure(childMeasurable, childConstraints) },
            scope,
            measurable,
            height
        )
    }

    override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
        return MeasuringIntrinsics.minWidth(
            MeasuringIntrinsics.MeasureBlock { childMeasurable, childConstraints -> measure(childMeasurable, childConstraints) },
            scope,
            measurable,
            height
        )
    }

    override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        return MeasuringIntrinsics.minHeight(
            MeasuringIntrinsics.MeasureBlock { childMeasurable, childConstraints -> measure(childMeasurable, childConstraints) },
            scope,
            measurable,
            width
        )
    }

    override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        return MeasuringIntrinsics.maxHeight(
            MeasuringIntrinsics.MeasureBlock { childMeasurable, childConstraints -> measure(childMeasurable, childConstraints) },
            scope,
            measurable,
            width
        )
    }
}

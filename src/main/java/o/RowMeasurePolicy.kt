/*
 * Measures a bar row of up to three children found by layout id. The row width comes first, then
 * the two optional side children, and the third child is measured in the width they leave. The
 * side children's offsets follow from either centring or a baseline, and the positions go to
 * PositionedItemsLambda.
 */
package o

internal class RowMeasurePolicy(
    private val firstKey: String,
    private val secondKey: String,
    private val thirdKey: String,
) : LayoutPolicy {
    override fun measure(
        measureScope: MeasuringScope,
        measurables: List<MeasurableItem>,
        constraints: Long,
    ): LayoutResult {
        // The width is capped by both the constraints and the content maximum, so a maximum width
        // of 400 with a content maximum of 360 px gives 360.
        val measuredWidth =
            minOf(
                LayoutConstraints.maxWidth(constraints),
                measureScope.roundToPx(SlotBarLayout.maxContentWidth()),
            )
        // The first and second children are optional, and a missing one counts as 0 by 0.
        val firstPlaceable =
            measurables.firstOrNull { LayoutIds.layoutIdOf(it) == firstKey }?.measure(constraints)
        val secondPlaceable =
            measurables.firstOrNull { LayoutIds.layoutIdOf(it) == secondKey }?.measure(constraints)

        val firstPlaceableWidth = firstPlaceable?.width ?: 0
        val firstPlaceableHeight = firstPlaceable?.height ?: 0
        val secondPlaceableWidth = secondPlaceable?.width ?: 0
        val secondPlaceableHeight = secondPlaceable?.height ?: 0
        // A trailing inset is reserved only when the second child has zero width. For example, 360
        // − 48 − 0 − 16 gives 296.
        val placeableAvailableWidth =
            measuredWidth - firstPlaceableWidth -
                secondPlaceableWidth -
                (if (secondPlaceableWidth == 0) measureScope.roundToPx(SlotBarLayout.trailingInset()) else 0)

        val availableMinWidth =
            LayoutConstraints.minWidth(constraints)
        // The result never drops below the minimum width of the constraints, even when the side
        // children use up all the room.
        val availableWidth = maxOf(placeableAvailableWidth, availableMinWidth)

        // The third child is required, because first throws when no measurable has thirdKey.
        val thirdPlaceable =
            measurables.first { LayoutIds.layoutIdOf(it) == thirdKey }.measure(
                LayoutConstraints.copyWithDefaults(
                    constraints,
                    0,
                    availableWidth,
                    0,
                    0,
                    9,
                ),
            )
        val primaryLinePosition =
            thirdPlaceable.alignmentValue(LayoutLines.primaryLine())
        val secondaryLinePosition =
            thirdPlaceable.alignmentValue(LayoutLines.secondaryLine())
        // The second child sits flush against the right edge, and the first child ends where the
        // second begins.
        val secondPlaceableX = measuredWidth - secondPlaceableWidth

        val layoutHeight: Int
        val thirdPlaceableY: Int
        val firstPlaceableY: Int
        // Centre the third item unless it reports two distinct line positions.
        if (primaryLinePosition == secondaryLinePosition ||
            primaryLinePosition == Int.MIN_VALUE ||
            secondaryLinePosition == Int.MIN_VALUE
        ) {
            // For example, a container of 64, a first child of 48 and a third child of 20 give a
            // height of 64 and a y of 22.
            layoutHeight =
                maxOf(
                    measureScope.roundToPx(BarDimensions.centeredContainerHeight()),
                    maxOf(firstPlaceableHeight, secondPlaceableHeight),
                )
            thirdPlaceableY = (layoutHeight - thirdPlaceable.height) / 2
            val firstPlaceableLine =
                firstPlaceable?.alignmentValue(LayoutLines.primaryLine())
            firstPlaceableY =
                if (firstPlaceableLine != null && firstPlaceableLine != Int.MIN_VALUE) {
                    // This lines up the first child's primary line with the third child's. With a
                    // third line at 15 and a first line at 30, the result is 15 + 22 − 30, which
                    // is 7.
                    primaryLinePosition + thirdPlaceableY - firstPlaceableLine
                } else {
                    0
                }
        } else {
            // For example, an offset of 28 px and a primary line at 14 give a y of 14. A third
            // child of height 40 then makes the height max(72, 54), which is 72 when the container
            // is 72.
            thirdPlaceableY = measureScope.roundToPx(SlotBarLayout.baselineOffset()) - primaryLinePosition
            layoutHeight =
                maxOf(
                    measureScope.roundToPx(BarDimensions.baselineContainerHeight()),
                    thirdPlaceable.height + thirdPlaceableY,
                )
            firstPlaceableY =
                if (firstPlaceable != null) (layoutHeight - firstPlaceable.height) / 2 else 0
        }
        // Half the leftover height centres the second child, and the same holds for the first
        // child in the baseline case.
        val secondPlaceableY =
            if (secondPlaceable != null) (layoutHeight - secondPlaceable.height) / 2 else 0
        // The third child becomes the required item at x 0. The first child goes to the slot at
        // secondPlaceableX minus its own width.
        val positionedElements =
            PositionedItemsLambda(
                thirdPlaceable,
                thirdPlaceableY,
                secondPlaceable,
                secondPlaceableX,
                secondPlaceableY,
                firstPlaceable,
                secondPlaceableX - firstPlaceableWidth,
                firstPlaceableY,
            )

        return measureScope.layout(
            measuredWidth,
            layoutHeight,
            EmptyEntries.EMPTY,
            positionedElements,
        )
    }
}

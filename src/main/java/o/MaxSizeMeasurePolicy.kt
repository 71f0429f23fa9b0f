package o

/**
 * Holds no state, so one shared instance serves every layout.
 */
object MaxSizeMeasurePolicy : LayoutMeasurePolicy {

    /**
     * Measures every element and sizes the layout to the largest width and height among them.
     */
    override fun measure(
        scope: MeasureContext,
        measurables: List<LayoutMeasurable>,
        constraints: Long
    ): MeasureOutcome {
        // First measure the placeable elements.
        val placeables = measurables.map { it.measure(constraints) }

        // Width is the widest child's width, or 0 when there are no children.
        val extra = placeables.fold(0) { acc, placeable ->
            maxOf(acc, placeable.width)
        }
        // Height is the tallest child's height, or 0 when there are no children.
        val primeLength = placeables.fold(0) { acc, placeable ->
            maxOf(acc, placeable.height)
        }
        return scope.layout(extra, primeLength, emptyMap()) { placement ->
            placeables.forEach { placeable ->
                // Align all the elements at the top left, which means the offset will be 0, 0.
                val offset = PackedOffset.create(0L)
                (placeable as? MotionAwarePlaceable)?.markMotionFramePlacement(placement.motionFramePlacement)
                // The apparent offset is added so each child keeps its own shift from the shared
                // top-left corner.
                LayoutPlaceable.placeAt(placeable, PackedOffset.plus(offset, placeable.apparentOffset), 0f, null)
            }
        }
    }
}

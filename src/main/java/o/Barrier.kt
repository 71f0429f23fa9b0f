/*
 * Runs one measure pass and returns a layout whose placement step is a BarrierDispatch. Children
 * whose j_() is not a setMargin are sized and positioned from the rectangles that placements()
 * supplies. The setMargin children, together with measureRanges, go to
 * setLayoutDirection.ICustomTabsCallback. Both result lists are carried to the dispatcher, which
 * places them later.
 */
package o

import kotlin.math.floor

/**
 * Measures the children that are not range children with the sizes of their placement
 * rectangles, measures the range children separately and places both in the full constraints.
 */
internal class Barrier(
    private val measureRanges: () -> Boolean,
    private val placements: () -> List<getProgressViewStartOffset?>?,
) : Rdrawable {
    override fun onActivityLayout(
        scope: ClientModeManagerImplClientModeLifecycleMonitor,
        measurables: List<Rid>,
        constraints: Long,
    ): Rstyle {
        // Children are filtered in input order, so the i-th rectangle below is paired with the
        // i-th child that is not a setMargin.
        val textMeasurables = ArrayList<Rid>(measurables.size)
        for (index in measurables.indices) {
            val measurable = measurables[index]
            if (measurable.j_() !is setMargin) {
                textMeasurables.add(measurable)
            }
        }
        // When placements() returns null, no such child is measured and textPlacements stays null,
        // which BarrierDispatch then skips.
        val textPlacements = placements()?.let { rects ->
            val placed = ArrayList<isResourceOverlay<DeveloperActivationActivityExternalSyntheticLambda1, setViewBitmapHash>>(rects.size)
            for (index in rects.indices) {
                // A null rectangle is skipped, so its child is neither measured nor placed, while
                // later rectangles keep their own indexes.
                val rect = rects[index] ?: continue
                // Sizes are floored differences of the rectangle's values, e.g. 10.0 and 52.7 give
                // floor(42.7) = 42, and the other two arguments are zero.
                val placeable = textMeasurables[index].extraCallback(
                    setIndexInParent.ICustomTabsCallback(
                        0,
                        floor(rect.onActivityResized - rect.extraCallback).toInt(),
                        0,
                        floor(rect.extraCallbackWithResult - rect.onActivityLayout).toInt(),
                    )
                )
                // Packs the rounded x into the high and the rounded y into the low 32 bits.
                val position = setViewBitmapHash.extraCallbackWithResult(
                    setViewBitmapHash.extraCallback(
                        (Math.round(rect.onActivityLayout()).toLong() shl 32) or
                            (Math.round(rect.onNavigationEvent()).toLong() and 0xffffffffL)
                    )
                )
                placed.add(isResourceOverlay(placeable, position))
            }
            placed
        }
        // A second pass over the same list collects the setMargin children, again in input order.
        val rangeMeasurables = ArrayList<Rid>(measurables.size)
        for (index in measurables.indices) {
            val measurable = measurables[index]
            if (measurable.j_() is setMargin) {
                rangeMeasurables.add(measurable)
            }
        }
        val rangePlacements = setLayoutDirection.ICustomTabsCallback(rangeMeasurables, measureRanges)
        // Both layout values are derived from constraints through setHeight, and an empty map is
        // passed with them.
        return scope.onActivityLayout(
            setHeight.onRelationshipValidationResult(constraints),
            setHeight.onNavigationEvent(constraints),
            emptyMap(),
            BarrierDispatch(textPlacements, rangePlacements),
        )
    }
}

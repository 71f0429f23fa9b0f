/*
 * Places the measured child along the alignment line's padded axis, with the cross axis fixed at
 * zero.
 */
package o

internal class AlignmentLineAction(
    private val line: AlignmentLine,
    private val offset: Dp,
    private val before: Int,
    private val after: Int,
    private val afterOffset: Int,
    private val placeable: Placeable,
    private val last: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        val x = if (line is HorizontalAlignmentLine) {
            0
        } else {
            // When the offset is unset, the child goes against the trailing side: after 100,
            // afterOffset 10 and width 60 give x 30.
            if (offset != Dp.Unspecified) before else after - afterOffset - placeable.width
        }
        val y = if (line is HorizontalAlignmentLine) {
            if (offset != Dp.Unspecified) before else last - afterOffset - placeable.height
        } else 0
        scope.placeRelative(placeable, x, y, 0.0f)
    }
}

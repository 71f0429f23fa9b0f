/*
 * Placement callback that positions up to three measured items in a layout. The first is required
 * and sits at horizontal position 0, while the other two are placed only when non-null, each at
 * its own captured coordinates.
 */
package o

internal class PositionedItemsLambda(
    private val first: MeasuredItem,
    private val firstOffset: Int,
    private val second: MeasuredItem?,
    private val secondIndex: Int,
    private val secondOffset: Int,
    private val third: MeasuredItem?,
    private val thirdIndex: Int,
    private val thirdOffset: Int,
) : LambdaBase(1),
    Callback1<MeasuredItem.Placer, UnitValue> {
    fun placeItems(scope: MeasuredItem.Placer) {
        // The second argument here is the slot where RowMeasurePolicy supplies horizontal
        // positions, and for the first item it is fixed at 0.
        scope.place(
            first,
            0,
            firstOffset,
            0F,
        )
        // A null item is skipped, so nothing is placed for it.
        second?.let { placeable ->
            scope.place(
                placeable,
                secondIndex,
                secondOffset,
                0F,
            )
        }
        third?.let { placeable ->
            scope.place(
                placeable,
                thirdIndex,
                thirdOffset,
                0F,
            )
        }
    }

    override fun invoke(scope: MeasuredItem.Placer): UnitValue {
        placeItems(scope)
        return UnitValue
    }
}

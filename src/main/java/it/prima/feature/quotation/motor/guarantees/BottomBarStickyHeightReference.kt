/*
 * Suspending callback that forwards each sticky bottom-bar height it receives to the activity's
 * height-change handler.
 */
package it.prima.feature.quotation.motor.guarantees

private class BottomBarStickyHeightReference(private val receiver: GuaranteesSelectionActivity) : suspend (Int) -> Unit {
    override suspend fun invoke(height: Int) {
        receiver.onBottomBarViewStickyHeightChanged(height)
    }
}

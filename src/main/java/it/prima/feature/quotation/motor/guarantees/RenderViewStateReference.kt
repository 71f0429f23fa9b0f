/*
 * Suspending callback that hands each view state it receives to the activity's renderViewState.
 */
package it.prima.feature.quotation.motor.guarantees

private class RenderViewStateReference(private val receiver: GuaranteesSelectionActivity) : suspend (ViewState) -> Unit {
    override suspend fun invoke(state: ViewState) {
        receiver.renderViewState(state)
    }
}

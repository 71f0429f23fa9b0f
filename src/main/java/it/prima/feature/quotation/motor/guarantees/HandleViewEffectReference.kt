/*
 * Suspending callback that passes each view effect it receives to the activity's handleViewEffect
 * for processing.
 */
package it.prima.feature.quotation.motor.guarantees

private class HandleViewEffectReference(private val receiver: GuaranteesSelectionActivity) : suspend (ViewEffect) -> Unit {
    override suspend fun invoke(effect: ViewEffect) {
        receiver.handleViewEffect(effect)
    }
}

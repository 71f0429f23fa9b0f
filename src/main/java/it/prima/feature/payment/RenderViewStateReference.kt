/*
 * Suspending function object that hands each view state to the activity's renderer.
 */
package it.prima.feature.payment

internal class RenderViewStateReference(private val receiver: PaymentActivity) : suspend (ViewState) -> Unit {

    override suspend operator fun invoke(state: ViewState) = receiver.renderViewState(state)
}

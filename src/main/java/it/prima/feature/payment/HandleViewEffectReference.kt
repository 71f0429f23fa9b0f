/*
 * Suspending function object passing each view effect to the activity's handler.
 */
package it.prima.feature.payment

internal class HandleViewEffectReference(private val receiver: PaymentActivity) : suspend (ViewEffect) -> Unit {

    override suspend operator fun invoke(viewEffect: ViewEffect) = receiver.handleViewEffect(viewEffect)
}

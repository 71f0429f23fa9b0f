/*
 * Suspending function object that passes each padding value to the activity's content-padding
 * update.
 */
package it.prima.feature.payment

internal class UpdateContentPaddingReference(private val receiver: PaymentActivity) : suspend (Int) -> Unit {

    override suspend operator fun invoke(padding: Int) = receiver.updateContentPadding(padding)
}

/*
 * A no-argument function object that forwards each call to the activity's back-press handling.
 */
package it.prima.feature.payment

internal class HandleBackPressedReference(private val receiver: PaymentActivity) : () -> Unit {

    override fun invoke() = receiver.handleBackPressed()
}

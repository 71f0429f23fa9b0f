/*
 * Wraps a receiver so that invoking it with two arguments calls saveState on it, using the first
 * argument as the ViewState.
 */
package it.prima.feature.payment

import o.getAppMetadata
import o.loadBanner
import o.setOriginatingUid

// region SaveStateReference
internal class SaveStateReference(receiver: Any?) : loadBanner(
    2,
    receiver,
    PaymentViewModel::class.java,
    "saveState",
    "saveState(Lit/prima/feature/payment/ViewState;)V",
    4,
), setOriginatingUid<Any?, Any?, Any?>, getAppMetadata {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        (receiver as PaymentViewModel).saveState(p0 as ViewState)
        // The second argument is ignored and the result is always Unit.
        return Unit
    }
}
// endregion

/*
 * Builds analytics parameters for payment events. An instance computes one underlying_action pair
 * at construction from the payment data's tracking source, and adds it to every event sent through
 * its trackEvent extension. The companion maps saves, home saves and payment method types to fixed
 * key-value pairs.
 */
package common

import it.prima.feature.payment.model.PaymentData
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save

open class UnderlyingActionTracker @Injectable constructor(
    val eventBuilder: EventBuilder,
    val paymentData: PaymentData,
    paramFactory: PaymentParamFactory
) {
    /**
     * Evaluated once at construction from the tracking source, then reused for every event.
     */
    private val underlyingAction: Pair<String, String> = paramFactory.paramFor(paymentData.trackingSource())

    fun EventBuilder.trackEvent(name: String, vararg params: Pair<String, Any>) {
        // The instance's pair is appended after the caller's params.
        send(name, *params, underlyingAction)
    }

    companion object {

        fun underlyingActionForSave(save: Save): Pair<String, Any> =
            "underlying_action" to when {
                SaveActions.canBook(save) -> "book"
                SaveActions.canPay(save) -> "pay"
                SaveActions.canPreauthorize(save) -> "preauthorize"
                SaveActions.canPaySubstitution(save) -> "pay_substitution"
                else -> {
                    // Reached when none of the four checks pass, so callers may only ask for saves
                    // that have one of these actions.
                    throw IllegalStateException("The underlying action param isn't available when the save can't be saved, booked or pre-authorized.")
                }
            }

        fun underlyingActionForHome(save: HomeSave): Pair<String, Any> =
            "underlying_action" to when {
                // For home saves only the pay action is recognised, and anything else throws.
                HomeSaveActions.canPay(save) -> "pay"
                else -> {
                    throw IllegalStateException("The underlying action param isn't available when the home save can't be saved")
                }
            }

        /**
         * Exhaustive over PaymentMethodType without else, so a new type forces a new tracking
         * value here.
         */
        fun paymentMethodTypeFor(type: PaymentMethodType): Pair<String, Any> = "payment_method_type" to when(type) {
            PaymentMethodType.CREDIT_CARD -> "credit_card"
            PaymentMethodType.PAYPAL -> "paypal"
            PaymentMethodType.BANK_TRANSFER -> "bank_transfer"
            PaymentMethodType.GOOGLE_PAY -> "google_pay"
        }
    }
}

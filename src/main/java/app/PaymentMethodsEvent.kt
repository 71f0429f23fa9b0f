/*
 * Declares the events a payment methods screen can raise. They cover user clicks, carousel page
 * changes, choosing a payment method type, confirming or dismissing a delete, the Google Pay
 * availability answer, and the results of the Braintree flow: a created nonce, a cancel or an
 * error. Events that carry data are data classes, while the rest are singleton objects.
 */
package app

import it.prima.feature.payment.UiPaymentMethod

internal sealed class PaymentMethodsEvent {

    /**
     * Carries the nonce produced for a newly added payment method.
     */
    data class OnBraintreePaymentMethodNonceCreated(
        val newPaymentMethodNonce: PaymentNonce
    ) : PaymentMethodsEvent()

    data class OnDeletePaymentMethodClick(
        val uiPaymentMethod: UiPaymentMethod
    ) : PaymentMethodsEvent()

    data class OnPaymentMethodCarouselPageChanged(
        val selectedPaymentMethod: UiPaymentMethod?
    ) : PaymentMethodsEvent()

    object OnBackClick : PaymentMethodsEvent()

    data class OnPaymentMethodTypeSelected(
        val selectedPaymentMethodType: PaymentMethodType
    ) : PaymentMethodsEvent()

    data class OnGooglePayAllowedResponse(
        val isAllowed: Boolean
    ) : PaymentMethodsEvent()

    object OnAddPaymentMethodClick : PaymentMethodsEvent()

    object OnCloseClick : PaymentMethodsEvent()

    object OnScreenShown : PaymentMethodsEvent()
    object OnDeleteConfirmed : PaymentMethodsEvent()
    object OnDeleteDismissed : PaymentMethodsEvent()
    object OnConfirmClick : PaymentMethodsEvent()
    object OnGooglePayClick : PaymentMethodsEvent()
    object OnPayPalClick : PaymentMethodsEvent()
    object OnBraintreeCancelled : PaymentMethodsEvent()
    object OnRefresh : PaymentMethodsEvent()
    object OnCardClick : PaymentMethodsEvent()
    object OnBraintreeError : PaymentMethodsEvent()
    object OnRetryClick : PaymentMethodsEvent()
    object OnSetDefaultClick : PaymentMethodsEvent()
}

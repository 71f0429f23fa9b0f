package it.prima.domain.payment

import kotlinx.serialization.Serializable

@Serializable
sealed class PaymentMethodConfiguration {

    @Serializable
    class PayPal(private val amount: PaymentMethodAmount, private val hasEarlyDiscount: Boolean) :
        PaymentMethodConfiguration()

    @Serializable
    class GooglePay(private val amount: PaymentMethodAmount, private val hasEarlyDiscount: Boolean) :
        PaymentMethodConfiguration()
}

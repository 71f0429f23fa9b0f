package it.prima.feature.payment.database

import o.CreditCardEntity
import o.PayPalEntity

/**
 * A row of the PaymentMethodEntity table: a payment method offered for an insurance or for a save
 * (the other id is empty), with its PayPal account or its card.
 */
data class PaymentMethodEntity(
    @JvmField val insuranceId: String,
    @JvmField val saveId: String,
    @JvmField val token: String,
    @JvmField val isDefault: Boolean,
    @JvmField val isErasable: Boolean,
    @JvmField val payPal: PayPalEntity?,
    @JvmField val creditCard: CreditCardEntity?,
)

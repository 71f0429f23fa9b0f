/*
 * Pairs a UiPaymentMethod with its PaymentNonce as one value that kotlinx.serialization can encode
 * and decode.
 */
package it.prima.feature.payment.methods

import it.prima.feature.payment.UiPaymentMethod
import kotlinx.serialization.Serializable
import o.PaymentNonce

@Serializable
data class CachedPaymentMethod(
    val uiPaymentMethod: UiPaymentMethod,
    val nonce: PaymentNonce,
)

/*
 * Serializable payment message with a required title and an optional body.
 */
package it.prima.feature.payment.message

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMessage(
    val title: String,
    val body: String?,
)

package it.prima.feature.payment.model

import kotlinx.serialization.Serializable

/** The product of the save that a payment is for, as the thank-you screen names and tracks it. */
@Serializable
enum class PaymentDataType {
    MOTOR,
    HOME,
    FAMILY,
}

/*
 * Sealed serializable base whose concrete subtypes must each supply a token and default flag.
 */
package it.prima.domain.motor.payments.model

import kotlinx.serialization.Serializable

@Serializable
sealed class PaymentMethod {
    abstract val token: String

    abstract val isDefault: Boolean
}

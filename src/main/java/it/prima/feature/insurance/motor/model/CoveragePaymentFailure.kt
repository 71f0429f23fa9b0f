/*
 * Records when a coverage charge failed and why, serializable with kotlinx.serialization.
 * attemptedAt goes through ZonedDateTimeSerializer.
 */
package it.prima.feature.insurance.motor.model

import app.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/** A failed attempt to charge a coverage, and why it failed. */
@Serializable
data class CoveragePaymentFailure(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val attemptedAt: ZonedDateTime,
    val reason: Reason,
) {
    enum class Reason {
        CARD_EXPIRED,
        CARD_ISSUE,
        FOREIGN_CARD_REFUSED,
        GENERIC,
        GENERIC_ERROR,
        INSUFFICIENT_FUNDS,
        LIMIT_EXCEEDED,
        NOT_PURCHASABLE,
        PAYPAL_ACCOUNT_CLOSED,
        PAYPAL_ISSUE,
        PAYPAL_LIMIT_EXCEEDED,
        PREPAID_CARD_REFUSED,
        THREE_D_SECURE_FAILED,
        TIMEOUT,
    }
}

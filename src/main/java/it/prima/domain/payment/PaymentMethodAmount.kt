/*
 * Tells which part of a payment a method pays, as a sealed serializable choice. Each BigDecimal
 * goes through BigDecimalSerializer, because kotlinx.serialization has no built-in serializer for
 * it.
 */
package it.prima.domain.payment

import app.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/** What a payment method pays: the coverage, the adjustment, or both. */
@Serializable
sealed class PaymentMethodAmount {
    @Serializable
    data class Coverage(@Serializable(with = BigDecimalSerializer::class) val amount: BigDecimal) : PaymentMethodAmount()

    @Serializable
    data class Adjustment(@Serializable(with = BigDecimalSerializer::class) val amount: BigDecimal) : PaymentMethodAmount()

    /**
     * Keeps the two parts apart, and no total is stored.
     */
    @Serializable
    data class CoverageAndAdjustment(
        @Serializable(with = BigDecimalSerializer::class) val coverage: BigDecimal,
        @Serializable(with = BigDecimalSerializer::class) val adjustment: BigDecimal,
    ) : PaymentMethodAmount()
}

/*
 * Represents a price as one of two serializable cases, monthly or yearly, with BigDecimal amounts
 * encoded by BigDecimalSerializer.
 */
package it.prima.feature.substitution

import kotlinx.serialization.Serializable
import app.BigDecimalSerializer
import java.math.BigDecimal

@Serializable
sealed class PriceState {

    /**
     * Keeps the amount due now apart from the next installments' amount.
     */
    @Serializable
    data class Monthly(
        @Serializable(with = BigDecimalSerializer::class)
        val amountToPay: BigDecimal,
        @Serializable(with = BigDecimalSerializer::class)
        val nextInstallmentsAmount: BigDecimal,
    ) : PriceState()

    @Serializable
    data class Yearly(
        @Serializable(with = BigDecimalSerializer::class)
        val amountToPay: BigDecimal,
    ) : PriceState()
}

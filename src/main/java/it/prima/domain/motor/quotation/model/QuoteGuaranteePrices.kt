/*
 * Models guarantee prices as a serializable sealed set: coverage amounts only, adjustment-coverage
 * amounts only, or both.
 */
package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

@Serializable
sealed class QuoteGuaranteePrices {
    @Serializable
    data class Coverage(val amounts: QuoteGuaranteePriceAmounts) : QuoteGuaranteePrices()

    @Serializable
    data class AdjustmentCoverage(val amounts: QuoteGuaranteePriceAmounts) : QuoteGuaranteePrices()

    /**
     * Holds both amount sets as separate fields rather than merging them.
     */
    @Serializable
    data class CoverageAndAdjustment(
        val coverage: QuoteGuaranteePriceAmounts,
        val adjustmentCoverage: QuoteGuaranteePriceAmounts,
    ) : QuoteGuaranteePrices()
}

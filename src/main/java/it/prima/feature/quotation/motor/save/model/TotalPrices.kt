package it.prima.feature.quotation.motor.save.model

import kotlinx.serialization.Serializable

/**
 * A sealed class that represents the different possible pricing scenarios for a motor quotation.
 */
@Serializable
sealed class TotalPrices {
    /**
     * Represents a pricing scenario where only the main coverage amount is available.
     *
     * @property amounts The total amounts for the main coverage.
     */
    @Serializable
    data class Coverage(val amounts: TotalPriceAmounts) : TotalPrices()

    /**
     * Represents a pricing scenario where only the adjustment coverage amount is available.
     *
     * @property amounts The total amounts for the adjustment coverage.
     */
    @Serializable
    data class AdjustmentCoverage(val amounts: TotalPriceAmounts) : TotalPrices()

    /**
     * Represents a pricing scenario where both main coverage and
     * adjustment coverage amounts are available.
     *
     * @property coverage The total amounts for the main coverage.
     * @property adjustmentCoverage The total amounts for the adjustment coverage.
     */
    @Serializable
    data class CoverageAndAdjustment(
        val coverage: TotalPriceAmounts,
        val adjustmentCoverage: TotalPriceAmounts,
    ) : TotalPrices()
}

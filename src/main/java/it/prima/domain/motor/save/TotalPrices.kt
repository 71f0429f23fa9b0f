/*
 * Represents a saved total price as exactly one of three serializable cases: coverage amounts
 * only, adjustment-coverage amounts only, or both together.
 */
package it.prima.domain.motor.save

import kotlinx.serialization.Serializable

@Serializable
sealed class TotalPrices {

    @Serializable
    data class Coverage(val amounts: TotalPriceAmounts) : TotalPrices()

    @Serializable
    data class AdjustmentCoverage(val amounts: TotalPriceAmounts) : TotalPrices()

    @Serializable
    data class CoverageAndAdjustment(
        val coverage: TotalPriceAmounts,
        val adjustmentCoverage: TotalPriceAmounts,
    ) : TotalPrices()
}

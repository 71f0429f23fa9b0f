/*
 * A serializable closed set of saved guarantee price cases: coverage only, adjustment coverage
 * only, or both.
 */
package it.prima.domain.motor.save.guarantee

import kotlinx.serialization.Serializable

@Serializable
sealed class SaveGuaranteePrices {
    @Serializable
    data class Coverage(
        val amounts: SaveGuaranteePriceAmounts
    ) : SaveGuaranteePrices()

    @Serializable
    data class AdjustmentCoverage(
        val amounts: SaveGuaranteePriceAmounts
    ) : SaveGuaranteePrices()

    /**
     * Both prices present, so each gets its own named field instead of a shared one.
     */
    @Serializable
    data class CoverageAndAdjustment(
        val coverage: SaveGuaranteePriceAmounts,
        val adjustmentCoverage: SaveGuaranteePriceAmounts
    ) : SaveGuaranteePrices()
}

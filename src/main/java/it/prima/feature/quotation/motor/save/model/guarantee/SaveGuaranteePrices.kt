/*
 * A saved guarantee price takes one of three serializable shapes: coverage amounts alone,
 * adjustment coverage amounts alone, or both together.
 */
package it.prima.feature.quotation.motor.save.model.guarantee

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, each encoded value carries its subclass's serial name, so moving or
 * renaming a subclass changes the serialized form.
 */
@Serializable
sealed class SaveGuaranteePrices {

    @Serializable
    data class Coverage(
        val amounts: SaveGuaranteePriceAmounts
    ): SaveGuaranteePrices()

    @Serializable
    data class AdjustmentCoverage(
        val amounts: SaveGuaranteePriceAmounts
    ): SaveGuaranteePrices()

    @Serializable
    data class CoverageAndAdjustment(
        val coverage: SaveGuaranteePriceAmounts,
        val adjustmentCoverage: SaveGuaranteePriceAmounts
    ): SaveGuaranteePrices()

}

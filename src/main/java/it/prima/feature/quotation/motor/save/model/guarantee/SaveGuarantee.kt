package it.prima.feature.quotation.motor.save.model.guarantee

import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionSlug
import kotlinx.serialization.Serializable

/**
 * This model represents a saved guarantee with its prices, selected options and descriptions
 */
@Serializable
data class SaveGuarantee(
    val name: String,
    val slug: String,
    val prices: SaveGuaranteePrices,
    val selectedOptions: Set<SelectedOption>,
    val detailsDescription: String? = null,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val bundleDescription: String? = null,
) {
    // This class represents an option selected for the guarantee, identified by its group type and slug
    @Serializable
    data class SelectedOption(
        val type: QuoteGuaranteeOptionGroupType,
        val slug: QuoteGuaranteeOptionSlug,
    )
}

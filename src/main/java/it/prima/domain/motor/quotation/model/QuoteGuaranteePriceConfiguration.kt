package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

/**
 * A guarantee as one price offers it: what it is, what it costs, the guarantees it covers or
 * adjusts, its option groups and its price blocks.
 */
@Serializable
data class QuoteGuaranteePriceConfiguration(
    val slug: QuoteGuaranteeSlug,
    val label: String,
    val description: QuoteGuaranteeDescription,
    val prices: QuoteGuaranteePrices,
    val coverageSlugs: List<QuoteGuaranteeSlug>,
    val adjustmentSlugs: List<QuoteGuaranteeSlug>,
    val isMain: Boolean,
    val optionGroups: List<QuoteGuaranteeOptionGroup>,
    val priceBlocks: List<PriceBlock>,
    val isVisible: Boolean,
    /** The guarantee asks to continue a cover that the customer already has elsewhere. */
    val insuranceContinuityRequired: Boolean = false,
)

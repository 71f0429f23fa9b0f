/*
 * Holds one serializable pricing block of a quote, with installment prices, a refund flag, linked
 * options and required guarantee slugs.
 */
package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

@Serializable
data class PriceBlock(
    val installmentPrices: QuoteGuaranteePrices,
    val isRefund: Boolean,
    val relatedOptions: Set<RelatedOption>,
    val requiredGuarantees: Set<QuoteGuaranteeSlug>
) {

    /**
     * Data class equality makes identical group-and-slug pairs a single entry in the
     * relatedOptions set.
     */
    @Serializable
    data class RelatedOption(
        val optionGroupType: QuoteGuaranteeOptionGroupType,
        val optionSlug: QuoteGuaranteeOptionSlug
    )
}

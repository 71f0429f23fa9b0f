/*
 * Serializable value holding a guarantee's name and slug, its chosen options and four optional
 * description texts that default to null.
 */
package it.prima.domain.motor.insurance.model.guarantee

import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionSlug
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceGuarantee(
    val name: String,
    val slug: String,
    val selectedOptions: Set<SelectedOption>,
    val detailsDescription: String? = null,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val bundleDescription: String? = null
) {
    /**
     * Being a data class inside a Set, options with equal type and slug count as one entry.
     */
    @Serializable
    data class SelectedOption(
        val type: QuoteGuaranteeOptionGroupType,
        val slug: QuoteGuaranteeOptionSlug
    )
}

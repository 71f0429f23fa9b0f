/*
 * Holds one serializable guarantee: its name, a plain string slug, the options chosen for it, and
 * four optional text descriptions that default to null.
 */
package it.prima.feature.insurance.motor.model

import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionSlug
import kotlinx.serialization.Serializable

/**
 * Because selectedOptions is a Set and SelectedOption is a data class, an identical type-and-slug
 * pair is kept once.
 */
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
     * Equality compares both fields, so two options of the same group type with different slugs
     * stay separate in the set.
     */
    @Serializable
    data class SelectedOption(val type: QuoteGuaranteeOptionGroupType, val slug: QuoteGuaranteeOptionSlug)
}

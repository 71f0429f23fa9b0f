package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

/**
 * A guarantee option of a motor quote, with whether it is selected by default.
 */
@Serializable
data class QuoteGuaranteeOption(
    val slug: QuoteGuaranteeOptionSlug,
    val label: String,
    val fullDescription: String?,
    val isSelectedByDefault: Boolean,
) {
    /** Returns a copy of this option marked as selected by default. */
    fun asSelectedByDefault(): QuoteGuaranteeOption = copy(isSelectedByDefault = true)
}

/*
 * Carries four nullable description texts for a quote guarantee.
 */
package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

/**
 * With no default values, decoding needs all four keys present, each possibly null.
 */
@Serializable
data class QuoteGuaranteeDescription(
    val bundle: String?,
    val detail: String?,
    val full: String?,
    val optionsDescriptions: String?
)

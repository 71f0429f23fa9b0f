/*
 * Carries one guarantee option as plain string fields, which kotlinx.serialization can encode and
 * decode.
 */
package it.prima.feature.quotation.home.quote.standalone

import kotlinx.serialization.Serializable

@Serializable
data class StandaloneHomeQuoteGuaranteeOption(
    val slug: String,
    val type: String,
    val label: String,
    val displayValue: String,
)

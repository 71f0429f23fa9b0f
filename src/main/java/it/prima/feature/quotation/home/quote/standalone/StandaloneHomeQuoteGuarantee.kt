/*
 * Pairs a guarantee slug with its list of options, all serializable through kotlinx.serialization.
 */
package it.prima.feature.quotation.home.quote.standalone

import kotlinx.serialization.Serializable

@Serializable
data class StandaloneHomeQuoteGuarantee(
    val slug: String,
    val options: List<StandaloneHomeQuoteGuaranteeOption>,
)

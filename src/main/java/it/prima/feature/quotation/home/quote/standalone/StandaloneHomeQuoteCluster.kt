/*
 * Groups one guarantee with its list of options under a slug, serializable as one value.
 */
package it.prima.feature.quotation.home.quote.standalone

import kotlinx.serialization.Serializable

@Serializable
data class StandaloneHomeQuoteCluster(
    val slug: String,
    val options: List<StandaloneHomeQuoteGuaranteeOption>,
    val guarantee: StandaloneHomeQuoteGuarantee,
)

/*
 * Serializable cluster holding option groups and guarantees under a slug, with an integer weight.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

@Serializable
data class HomeQuoteCluster(
    val slug: HomeQuoteClusterSlug,
    val weight: Int,
    val optionGroups: List<HomeQuoteOptionGroup>,
    val guarantees: List<HomeQuoteGuarantee>,
)

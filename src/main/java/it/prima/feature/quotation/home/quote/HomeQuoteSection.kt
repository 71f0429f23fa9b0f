/*
 * Groups a section's package groups under a slug, label and integer weight, all serializable.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

@Serializable
data class HomeQuoteSection(
    val slug: String,
    val label: String,
    val weight: Int,
    val packageGroups: List<HomeQuotePackageGroup>,
)

/*
 * Serializable group of HomeQuotePackage items keyed by a slug, with an integer weight.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

@Serializable
data class HomeQuotePackageGroup(
    val slug: String,
    val weight: Int,
    val packages: List<HomeQuotePackage>
)

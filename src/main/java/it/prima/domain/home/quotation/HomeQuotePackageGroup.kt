/*
 * Serializable data holder that groups home quote packages under a slug and an integer weight.
 */
package it.prima.domain.home.quotation

import kotlinx.serialization.Serializable

@Serializable
data class HomeQuotePackageGroup(
    val slug: String,
    val weight: Int,
    val packages: List<HomeQuotePackage>
)

/*
 * Serializable pairing of an option slug with its display string.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

@Serializable
data class HomeQuoteOption(
    val slug: HomeQuoteOptionSlug,
    val displayValue: String,
)

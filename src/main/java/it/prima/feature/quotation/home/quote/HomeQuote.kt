/*
 * Serializable home quote identified by id, with optional price.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

@Serializable
data class HomeQuote(
    val id: String,
    val price: HomeQuotePrice?,
)

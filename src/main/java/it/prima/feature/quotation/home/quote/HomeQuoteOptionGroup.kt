/*
 * Serializable record pairing a group type and label with one HomeQuoteOption.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

@Serializable
data class HomeQuoteOptionGroup(
    val type: HomeQuoteOptionGroupType,
    val label: String,
    val option: HomeQuoteOption
)

/*
 * Serializable leaf value naming one option by slug and its group type;
 * HomeSaveConfigurationGuarantee holds a list of these.
 */
package it.prima.feature.quotation.home.configuration

import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroupType
import it.prima.feature.quotation.home.quote.HomeQuoteOptionSlug
import kotlinx.serialization.Serializable

@Serializable
data class HomeSaveConfigurationOption(
    val slug: HomeQuoteOptionSlug,
    val type: HomeQuoteOptionGroupType,
)

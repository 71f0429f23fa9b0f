/*
 * Serializable value pairing a guarantee slug with its nested HomeSaveConfigurationOption list,
 * encoded together as one object.
 */
package it.prima.feature.quotation.home.configuration

import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import kotlinx.serialization.Serializable

@Serializable
data class HomeSaveConfigurationGuarantee(
    val slug: HomeQuoteGuaranteeSlug,
    val options: List<HomeSaveConfigurationOption>,
)

/*
 * Serializable data pairing one home quote guarantee slug with the list of options saved for it.
 */
package it.prima.domain.home.quotation.configuration

import it.prima.domain.home.quotation.HomeQuoteGuaranteeSlug
import kotlinx.serialization.Serializable

@Serializable
data class HomeSaveConfigurationGuarantee(
    val slug: HomeQuoteGuaranteeSlug,
    val options: List<HomeSaveConfigurationOption>
)

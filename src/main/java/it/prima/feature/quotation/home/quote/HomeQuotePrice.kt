/*
 * Holds a quote price as an issuing company plus its sections, serializable as one object.
 */
package it.prima.feature.quotation.home.quote

import it.prima.feature.quotation.home.HomeIssuingCompany
import kotlinx.serialization.Serializable

@Serializable
data class HomeQuotePrice(
    val issuingCompany: HomeIssuingCompany,
    val sections: List<HomeQuoteSection>,
)

/*
 * Bundles the issuing company and the standalone home package into one serializable value.
 */
package it.prima.feature.quotation.home.quote.standalone

import kotlinx.serialization.Serializable

@Serializable
public data class StandaloneHomeQuoteSaveConfiguration(
    val issuingCompany: String,
    val standalonePackage: StandaloneHomeQuotePackage,
)

/*
 * Serializable list entry that wraps an issuing company, with flags for whether its button is
 * visible and whether its compensation type is shown.
 */
package it.prima.feature.quotation.motor.guarantees

import it.prima.domain.motor.issuingcompany.QuoteIssuingCompany
import kotlinx.serialization.Serializable

@Serializable
data class IssuingCompanyItem(
    val issuingCompany: QuoteIssuingCompany,
    val isButtonVisible: Boolean,
    val displayCompensationType: Boolean
) : Item()

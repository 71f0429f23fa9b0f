/*
 * Pairs a home quote's issuing company with its sections, serializable through
 * kotlinx.serialization.
 */
package it.prima.domain.home.quotation

import it.prima.domain.home.insurance.HomeIssuingCompany
import kotlinx.serialization.Serializable

/**
 * JvmField makes issuingCompany a plain public field for Java callers instead of a getter.
 */
@Serializable
data class HomeQuotePrice(
    @JvmField val issuingCompany: HomeIssuingCompany,
    val sections: List<HomeQuoteSection>,
)

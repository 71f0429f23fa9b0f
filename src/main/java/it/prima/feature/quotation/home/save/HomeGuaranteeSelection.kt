/*
 * Serializable value for one selected home guarantee offer: issuing company, two prices, a
 * customer-discount flag and packages.
 */
package it.prima.feature.quotation.home.save

import app.BigDecimalSerializer
import it.prima.feature.quotation.home.HomeIssuingCompany
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class HomeGuaranteeSelection(
    val issuingCompany: HomeIssuingCompany,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val fullPrice: BigDecimal,
    val isCustomersDiscountIncluded: Boolean,
    val packages: List<HomeGuaranteePackage>,
)

package it.prima.feature.quotation.home.summary

import it.prima.feature.quotation.home.save.HomeContractor
import it.prima.feature.quotation.home.save.HomeGuaranteePackage
import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.quotation.home.save.HomePropertyAddress
import it.prima.feature.quotation.home.save.HomePropertyUsage
import it.prima.feature.quotation.home.save.HomeSaveStatus
import it.prima.secret.SecretString
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * What the home save summary shows, built once from the save by [HomeSaveViewModel].
 */
data class HomeSaveUiState(
    val details: HomeSaveDetails,
    val packages: List<HomeGuaranteePackage>,
    val price: BigDecimal,
    val fullPrice: BigDecimal,
    val isCustomersDiscountIncluded: Boolean,
    val showChangeGuaranteesButton: Boolean,
    val header: HomeSaveHeader,
)

/** The rows of the summary's header: the save's code, the property and the contractor. */
data class HomeSaveDetails(
    val code: SecretString,
    val propertyKind: Int,
    val address: HomePropertyAddress?,
    val propertyUsage: HomePropertyUsage?,
    val expirationDate: ZonedDateTime,
    val firstName: SecretString,
    val lastName: SecretString,
    val role: HomeContractor.Role?,
    val price: BigDecimal,
    val status: HomeSaveStatus,
)

/** The save's id and product, which name the screen. */
data class HomeSaveHeader(val saveId: String, val productType: HomeProductType)

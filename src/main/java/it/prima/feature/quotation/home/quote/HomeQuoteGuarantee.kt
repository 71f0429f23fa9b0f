package it.prima.feature.quotation.home.quote

import app.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * One guarantee of a home quote cluster, with its main option groups and its sub coverages.
 */
@Serializable
data class HomeQuoteGuarantee(
    val slug: HomeQuoteGuaranteeSlug,
    val name: String,
    val description: String,
    val details: String?,
    val weight: Int,
    val optionGroups: List<HomeQuoteOptionGroup>,
    val subCoverageOptionGroups: List<HomeQuoteOptionGroup>,
    val type: Type,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val discountedPrice: BigDecimal,
) {
    /** Whether the guarantee is always in the package or may be added. */
    enum class Type { INCLUDED, OPTIONAL }
}

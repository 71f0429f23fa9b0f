package common

import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import java.math.BigDecimal

/** One package of the home price selection, priced under the current selection. */
data class PackageItem(
    val slug: HomeQuotePackageSlug,
    val name: String,
    val price: BigDecimal,
    val optionsCount: Int,
    val description: String,
    val isSelected: Boolean,
    val isAvailable: Boolean,
    val group: HomeQuotePackageGroup,
    val pkg: HomeQuotePackage,
)

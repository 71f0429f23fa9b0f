package o

import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroupType
import it.prima.feature.quotation.home.quote.HomeQuoteOptionSlug
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug

/**
 * The input of [CreateHomeSaveMutation]: the quote, its issuing company and the chosen packages, each with its
 * clusters' options and guarantees (written as [CreateHomeSaveVariablesAdapter] sends them).
 */
data class HomeQuoteSaveConfiguration(
    val issuingCompanySlug: String,
    val packages: List<PackageGroup>,
    val quotationId: String,
)

/** A chosen package of [HomeQuoteSaveConfiguration]. */
data class PackageGroup(val slug: HomeQuotePackageSlug, val clusters: List<ClusterGroup>)

/** A chosen package's cluster. */
data class ClusterGroup(val slug: HomeQuoteClusterSlug, val options: List<OptionGroup>, val guarantees: List<GuaranteeGroup>)

/** A chosen guarantee in its cluster. */
data class GuaranteeGroup(val slug: HomeQuoteGuaranteeSlug, val options: List<OptionGroup>)

/** A chosen option and the type of its option group. */
data class OptionGroup(val slug: HomeQuoteOptionSlug, val type: HomeQuoteOptionGroupType)

package common

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import java.math.BigDecimal

/*
 * The rules that pick and price a home quote's packages under a selection (common/HomeQuotePricing.java
 * and o/ConfigurationLookup.java hold them in compiled form).
 */

/** A package that the quote holds by default: it is always part of the selection. */
fun HomeQuotePackage.isIncludedByDefault(): Boolean = selected

fun isPackageSelected(selection: HomeSaveSelectedConfiguration, packageSlug: HomeQuotePackageSlug): Boolean =
    selection.packages.any { it.slug == packageSlug }

/** Whether the selection holds the guarantee in that cluster of that package. */
fun isGuaranteeSelected(
    selection: HomeSaveSelectedConfiguration,
    packageSlug: HomeQuotePackageSlug,
    clusterSlug: HomeQuoteClusterSlug,
    guaranteeSlug: HomeQuoteGuaranteeSlug,
): Boolean = selection.packages.filter { it.slug == packageSlug }
    .flatMap { it.clusters }.filter { it.slug == clusterSlug }
    .any { cluster -> cluster.guarantees.any { it.slug == guaranteeSlug } }

/**
 * The package's guarantees that the selection pays for: the included ones always, the optional
 * ones only when selected in their cluster. Cluster order, then guarantee order.
 */
fun selectedOptions(pkg: HomeQuotePackage, selection: HomeSaveSelectedConfiguration): List<HomeQuoteGuarantee> =
    pkg.clusters.flatMap { cluster ->
        cluster.guarantees.filter { guarantee ->
            when (guarantee.type) {
                HomeQuoteGuarantee.Type.INCLUDED -> true
                HomeQuoteGuarantee.Type.OPTIONAL -> isGuaranteeSelected(selection, pkg.slug, cluster.slug, guarantee.slug)
            }
        }
    }

/** What the package costs under the selection: its selected guarantees' discounted prices. */
fun packagePrice(pkg: HomeQuotePackage, selection: HomeSaveSelectedConfiguration): BigDecimal =
    selectedOptions(pkg, selection).fold(BigDecimal.ZERO) { sum, guarantee -> sum + guarantee.discountedPrice }

/** The same sum over the guarantees' full prices, before any discount. */
fun packageBasePrice(pkg: HomeQuotePackage, selection: HomeSaveSelectedConfiguration): BigDecimal =
    selectedOptions(pkg, selection).fold(BigDecimal.ZERO) { sum, guarantee -> sum + guarantee.price }

package common

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationOption
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuoteCluster
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroup
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import java.math.BigDecimal
import o.CurrencyFormatter

/*
 * How the home package sheet edits a selection (o/QuoteConfigurationUpdater.java,
 * common/QuoteSaveFunction.java and common/QuoteConfigMapper.java hold these rules in compiled form).
 */

fun HomeSaveSelectedConfiguration.hasPackage(packageSlug: HomeQuotePackageSlug): Boolean =
    isPackageSelected(this, packageSlug)

fun HomeSaveSelectedConfiguration.hasGuarantee(
    packageSlug: HomeQuotePackageSlug,
    clusterSlug: HomeQuoteClusterSlug,
    guaranteeSlug: HomeQuoteGuaranteeSlug,
): Boolean = isGuaranteeSelected(this, packageSlug, clusterSlug, guaranteeSlug)

fun HomeSaveSelectedConfiguration.packageIndexOf(packageSlug: HomeQuotePackageSlug): Int =
    packages.indexOfFirst { it.slug == packageSlug }

fun HomeSaveSelectedConfiguration.clusterIndexOf(packageSlug: HomeQuotePackageSlug, clusterSlug: HomeQuoteClusterSlug): Int =
    packages[packageIndexOf(packageSlug)].clusters.indexOfFirst { it.slug == clusterSlug }

/**
 * Adds [pkg] with its included guarantees, in place of the other packages of its [group]; a
 * package already selected leaves the selection as it is.
 */
fun HomeSaveSelectedConfiguration.selectPackage(group: HomeQuotePackageGroup, pkg: HomeQuotePackage): HomeSaveSelectedConfiguration {
    if (hasPackage(pkg.slug)) return this
    val others = group.packages.fold(this) { configuration, groupPackage -> configuration.removePackage(groupPackage) }
    val clusters = pkg.clusters
        .filter { cluster -> cluster.guarantees.any { it.type == HomeQuoteGuarantee.Type.INCLUDED } }
        .map { it.toSaveConfigurationCluster() }
    return others.copy(packages = others.packages + HomeSaveConfigurationPackage(pkg.slug, clusters))
}

fun HomeSaveSelectedConfiguration.removePackage(pkg: HomeQuotePackage): HomeSaveSelectedConfiguration =
    copy(packages = packages.filterNot { it.slug == pkg.slug })

/** A cluster as saved: its option groups' options and its included guarantees. */
fun HomeQuoteCluster.toSaveConfigurationCluster(): HomeSaveConfigurationCluster = HomeSaveConfigurationCluster(
    slug,
    optionGroups.map { it.toSaveConfigurationOption() },
    guarantees.filter { it.type == HomeQuoteGuarantee.Type.INCLUDED }.map { it.toSaveConfigurationGuarantee() },
)

/** A guarantee as saved: the options of its option groups, then of its sub-coverage groups. */
fun HomeQuoteGuarantee.toSaveConfigurationGuarantee(): HomeSaveConfigurationGuarantee = HomeSaveConfigurationGuarantee(
    slug,
    (optionGroups + subCoverageOptionGroups).map { it.toSaveConfigurationOption() },
)

private fun HomeQuoteOptionGroup.toSaveConfigurationOption() = HomeSaveConfigurationOption(option.slug, type)

/** What the package costs under the selection (its selected guarantees' discounted prices). */
fun HomeQuotePackage.totalPrice(selection: HomeSaveSelectedConfiguration): BigDecimal = packagePrice(this, selection)

fun BigDecimal.formatAsCurrency(): String = CurrencyFormatter.formatAmount(this)

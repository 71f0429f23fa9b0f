/*
 * Serializable value that pairs a home quote package slug with the configuration clusters to save
 * for it.
 */
package it.prima.domain.home.quotation.configuration

import it.prima.domain.home.quotation.HomeQuotePackageSlug
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class HomeSaveConfigurationPackage(val slug: HomeQuotePackageSlug, val clusters: List<HomeSaveConfigurationCluster>)

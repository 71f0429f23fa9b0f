/*
 * Serializable value pairing a package slug with its list of clusters.
 */
package it.prima.feature.quotation.home.configuration

import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import kotlinx.serialization.Serializable

@Serializable
data class HomeSaveConfigurationPackage(
    val slug: HomeQuotePackageSlug,
    val clusters: List<HomeSaveConfigurationCluster>,
) {
    /**
     * An empty companion lets extension functions be declared on
     * HomeSaveConfigurationPackage.Companion and called through the class name.
     */
    companion object
}

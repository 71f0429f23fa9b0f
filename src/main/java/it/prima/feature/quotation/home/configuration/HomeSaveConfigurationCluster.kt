/*
 * Serializable configuration for one quote cluster, keyed by slug, with its options and
 * guarantees.
 */
package it.prima.feature.quotation.home.configuration

import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import kotlinx.serialization.Serializable

@Serializable
data class HomeSaveConfigurationCluster(
    val slug: HomeQuoteClusterSlug,
    val options: List<HomeSaveConfigurationOption>,
    val guarantees: List<HomeSaveConfigurationGuarantee>,
) {
    /**
     * Empty; companion extension functions can attach here.
     */
    companion object
}

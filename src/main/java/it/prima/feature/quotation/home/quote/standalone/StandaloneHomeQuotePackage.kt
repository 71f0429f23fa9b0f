/*
 * Links a package slug to its cluster; the cluster type must be serializable too.
 */
package it.prima.feature.quotation.home.quote.standalone

import kotlinx.serialization.Serializable

@Serializable
data class StandaloneHomeQuotePackage(
    val slug: String,
    val cluster: StandaloneHomeQuoteCluster,
)

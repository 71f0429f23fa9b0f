/*
 * Bundles one cluster slug with its option and guarantee lists into a single serializable value.
 */
package it.prima.domain.home.quotation.configuration

import it.prima.domain.home.quotation.HomeQuoteClusterSlug
import kotlinx.serialization.Serializable

/**
 * The generated serializer needs the slug, option and guarantee types to be serializable as well.
 */
@Serializable
data class HomeSaveConfigurationCluster(
    val slug: HomeQuoteClusterSlug,
    val options: List<HomeSaveConfigurationOption>,
    val guarantees: List<HomeSaveConfigurationGuarantee>,
)

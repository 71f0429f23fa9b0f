package it.prima.feature.quotation.home.configuration

import kotlinx.serialization.Serializable

/**
 * Packages selected for a saved configuration, grouped under their
 * [issuingCompanySlug].
 */
@Serializable
data class HomeSaveSelectedConfiguration(
    val issuingCompanySlug: String,
    val packages: List<HomeSaveConfigurationPackage>,
) {
    companion object
}

/*
 * Pairs the serializable installment options with the slug of the chosen one, and looks that slug
 * up to return the matching configuration.
 */
package it.prima.feature.quotation.motor.guarantees

import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentConfigurationViewState(
    val installmentConfigurations: List<InstallmentConfiguration>,
    val selectedInstallmentSlug: String
) {
    /**
     * Throws NoSuchElementException when no slug matches, and returns the earliest entry in list
     * order when slugs repeat.
     */
    fun selectedInstallment() = installmentConfigurations.first { it.slug == selectedInstallmentSlug }
}

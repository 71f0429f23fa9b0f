/*
 * Serializable list item that carries an installment configuration view state.
 */
package it.prima.feature.quotation.motor.guarantees

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentConfigurationItem(
    val viewState: InstallmentConfigurationViewState,
) : Item()

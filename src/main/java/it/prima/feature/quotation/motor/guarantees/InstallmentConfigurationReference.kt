/*
 * Forwards each installment configuration it receives to the activity's
 * onChangeInstallmentConfiguration, keeping a strong reference to the activity for as long as the
 * callback is held.
 */
package it.prima.feature.quotation.motor.guarantees

import it.prima.domain.motor.insurance.model.InstallmentConfiguration

private class InstallmentConfigurationReference(private val receiver: GuaranteesSelectionActivity) :
    (InstallmentConfiguration) -> Unit {
    override fun invoke(configuration: InstallmentConfiguration) {
        receiver.onChangeInstallmentConfiguration(configuration)
    }
}

/*
 * Models the counterpart screen as a closed set of states: idle, loaded with vehicle, address,
 * optional phone and UI flags, or a final success or failure screen carrying the request or
 * insurance.
 */
package app

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.roadassistance.RoadAssistanceRequest
import it.prima.secret.SecretString

sealed class CounterpartState {
    object Idle : CounterpartState()
    /**
     * The phone number may be null, and the error, send-button and loading flags are stored here
     * rather than computed.
     */
    data class Loaded(
        val vehicle: Vehicle,
        val locationAddress: String,
        val phoneNumber: SecretString?,
        val showPhoneNumberError: Boolean,
        val enableSendButton: Boolean,
        val showLoadingIssueTypes: Boolean
    ) : CounterpartState()

    data class SuccessScreen(
        val roadAssistanceRequest: RoadAssistanceRequest
    ) : CounterpartState()

    data class FailureScreen(
        val insurance: Insurance
    ) : CounterpartState()

}

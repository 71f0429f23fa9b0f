package it.prima.feature.roadassistance.form

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.roadassistance.RoadAssistanceRequest
import it.prima.feature.roadassistance.domain.ClaimIssueType
import it.prima.secret.SecretString

/** What the road-assistance form reports to its view model. */
sealed class RoadAssistanceFormEvent {
    data class PhoneEdited(val phone: SecretString?) : RoadAssistanceFormEvent()
    data class SendRequest(val phone: SecretString?, val issueType: ClaimIssueType?) : RoadAssistanceFormEvent()
    object IssueTypeContainerClicked : RoadAssistanceFormEvent()
    object IssueTypeSelected : RoadAssistanceFormEvent()
}

/** The form's state: editing, sending, sent, or given up after repeated failures. */
sealed class RoadAssistanceFormState {
    data class Form(
        val vehicle: Vehicle,
        val phone: SecretString?,
        val address: String,
        val isPhoneInvalid: Boolean,
        val canSend: Boolean,
        val isIssueTypeLoading: Boolean,
    ) : RoadAssistanceFormState()

    object Loading : RoadAssistanceFormState()
    data class Sent(val request: RoadAssistanceRequest) : RoadAssistanceFormState()
    data class Error(val insurance: Insurance) : RoadAssistanceFormState()
}

/** What the form's view model asks its screen to do once. */
sealed class RoadAssistanceFormEffect {
    data class ShowIssueTypes(val issueTypes: List<ClaimIssueType>) : RoadAssistanceFormEffect()
    object ShowIssueTypesError : RoadAssistanceFormEffect()
    object ShowRequestError : RoadAssistanceFormEffect()
}

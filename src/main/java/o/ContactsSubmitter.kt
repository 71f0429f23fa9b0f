package o

import common.Outcome
import common.Outcome.Failure
import common.Outcome.Success
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.Contacts.SubmitClaimDossierResult
import it.prima.feature.claims.form.ui.steps.contacts.ViewState
import javax.inject.Inject
import o.RoadAccidentSubmitter.RoadAccidentSubmitError
import o.SubmitFailure.NetworkError
import o.SubmitFailure.UnknownError

/**
 * Builds the claim dossier request for the road accident flow, sends it, and turns the
 * submitter's outcome into updated contacts step data (the contacts step data carries a road
 * accident's steps only).
 */
class ContactsSubmitter @Inject constructor(
    private val contactsData: CymeLioStepData.Contacts,
    private val roadAccidentSubmitter: RoadAccidentSubmitter,
) : SubmitStep {

    override suspend fun submit(state: ViewState): Outcome<SubmitFailure, CymeLioStepData.Contacts> {
        // Contact fields from the UI state are merged in first, so the returned step data keeps
        // what the user entered whatever the submit result is.
        val updatedStepData = updatedContacts(contactsData, state)
        val dossierId = checkNotNull(updatedStepData.basicInfoStepData.openClaimDossierResult?.getOrNull()) {
            "An opened claim dossier is needed when submitting claim dossier"
        }.id
        // Missing bicycle/pedestrian or dynamics answers throw IllegalArgumentException. For
        // ManyOthers the list always has `number` entries, padded with null: number 3 with two
        // plate numbers gives [p1, p2, null].
        val roadAccidentRequest = RoadAccidentSubmitViewModel(
            bicycleOrPedestrianInvolved =
            updatedStepData.claimDescriptionStepData.bicycleOrPedestrianInvolved
                ?: throw IllegalArgumentException("PedestrianOrBicycleInvolved cannot be null when submitting claim dossier"),
            dynamics = updatedStepData.claimDescriptionStepData.dynamics
                ?: throw IllegalArgumentException("Dynamics cannot be null when submitting claim dossier"),
            otherDetails = updatedStepData.claimDescriptionStepData.otherDetails,
            email = state.email.value,
            phoneNumber = state.phoneNumber.value,
            otherPlateNumbers = when (val otherInvolvedVehiclesInfo = updatedStepData.otherInvolvedVehiclesInfoStepData) {
                is CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne ->
                    listOf(otherInvolvedVehiclesInfo.otherPlateNumber)
                is CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers ->
                    (0 until otherInvolvedVehiclesInfo.number).map { index ->
                        otherInvolvedVehiclesInfo.othersPlateNumber.getOrNull(index)
                    }
                null -> emptyList()
            },
        )
        return when (val response = roadAccidentSubmitter.submit(dossierId, roadAccidentRequest)) {
            is Success -> Success(
                updatedStepData.copy(
                    submitClaimDossierResult = SubmitClaimDossierResult.SUBMITTED,
                ),
            )
            is Failure -> when (response.error) {
                // These server outcomes become Success carrying a submit result, so the caller
                // can route the user; only NETWORK and UNKNOWN stay failures.
                RoadAccidentSubmitError.CONTACT_COUNTERPART -> Success(
                    updatedStepData.copy(
                        submitClaimDossierResult = SubmitClaimDossierResult.CONTACT_COUNTERPART,
                    ),
                )
                RoadAccidentSubmitError.DOSSIER_NOT_SUBMITTED -> Success(
                    updatedStepData.copy(
                        submitClaimDossierResult = SubmitClaimDossierResult.NOT_SUBMITTED,
                    ),
                )
                RoadAccidentSubmitError.NETWORK -> Failure(NetworkError)
                RoadAccidentSubmitError.UNKNOWN -> Failure(UnknownError)
            }
        }
    }
}

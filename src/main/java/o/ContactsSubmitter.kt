/*
 * Submits the opened claim dossier once the contacts step is confirmed. It merges the injected
 * step data with the entered email and phone via updatedContacts, then chooses a road accident or
 * natural events request depending on which description is present. It sends the request through
 * the matching submitter and maps the reply. A refusal by the service becomes a Success whose
 * submitClaimDossierResult records it. Only network and unknown errors become a Failure.
 */
package o

import common.Outcome
import common.Outcome.Failure
import common.Outcome.Success
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.Contacts.SubmitClaimDossierResult
import it.prima.feature.claims.form.ui.steps.contacts.ViewState
import javax.inject.Inject
import o.NaturalEventsSubmitter.NaturalEventsSubmitError
import o.RoadAccidentSubmitter.RoadAccidentSubmitError
import o.SubmitFailure.NetworkError
import o.SubmitFailure.UnknownError

class ContactsSubmitter @Inject constructor(
    private val contactsData: CymeLioStepData.Contacts,
    private val roadAccidentSubmitter: RoadAccidentSubmitter,
    private val naturalEventsSubmitter: NaturalEventsSubmitter,
) : SubmitStep {

    /**
     * The returned step data is the merged copy, so the caller sees the contacts together with the
     * submission result.
     */
    override suspend fun submit(state: ViewState): Outcome<SubmitFailure, CymeLioStepData.Contacts> {
        val updatedStepData = updatedContacts(contactsData, state)
        // Throws IllegalStateException when no open result is stored or getOrNull yields null,
        // since the dossier id is mandatory for either request.
        val dossierId = checkNotNull(updatedStepData.basicInfoStepData.openClaimDossierResult?.getOrNull()) {
            "An opened claim dossier is needed when submitting claim dossier"
        }.id
        val claimDescriptionStepData = updatedStepData.claimDescriptionStepData
        val naturalEventsClaimDescriptionStepData = updatedStepData.naturalEventsClaimDescriptionStepData
        // Step data that carries neither a road accident's nor a natural event's description falls
        // through to the final branch and throws.
        return if (claimDescriptionStepData != null) {
            // Road accident path: the bicycle-or-pedestrian flag and the dynamics are required and
            // throw IllegalArgumentException when missing, while otherDetails may pass through as
            // null.
            val roadAccidentRequest = RoadAccidentSubmitViewModel(
                bicycleOrPedestrianInvolved =
                claimDescriptionStepData.bicycleOrPedestrianInvolved
                    ?: throw IllegalArgumentException("PedestrianOrBicycleInvolved cannot be null when submitting claim dossier"),
                dynamics = claimDescriptionStepData.dynamics
                    ?: throw IllegalArgumentException("Dynamics cannot be null when submitting claim dossier"),
                otherDetails = claimDescriptionStepData.otherDetails,
                email = state.email.value,
                phoneNumber = state.phoneNumber.value,
                otherPlateNumbers = when (val otherInvolvedVehiclesInfo = updatedStepData.otherInvolvedVehiclesInfoStepData) {
                    is CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne ->
                        listOf(otherInvolvedVehiclesInfo.otherPlateNumber)
                    is CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers ->
                        (0 until otherInvolvedVehiclesInfo.number).map { index ->
                            otherInvolvedVehiclesInfo.othersPlateNumber.getOrNull(index)
                        }
                    // With no other-vehicles info, no plates are sent. ManyOthers always yields
                    // exactly number entries and pads with null past the stored plates, e.g.
                    // number 3 with two plates gives [first, second, null].
                    null -> emptyList()
                },
            )
            // The service reply is mapped into the step data.
            when (val response = roadAccidentSubmitter.submit(dossierId, roadAccidentRequest)) {
                is Success -> Success(
                    updatedStepData.copy(
                        submitClaimDossierResult = SubmitClaimDossierResult.SUBMITTED,
                    ),
                )
                is Failure -> when (response.error) {
                    // A counterpart to contact and a dossier that was not submitted are expected
                    // service outcomes. They are kept as Success with a flag so the step can show
                    // them instead of an error.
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
                    // Only transport and unknown errors leave the step data unchanged and surface
                    // as SubmitFailure.
                    RoadAccidentSubmitError.NETWORK -> Failure(NetworkError)
                    RoadAccidentSubmitError.UNKNOWN -> Failure(UnknownError)
                }
            }
        } else if (naturalEventsClaimDescriptionStepData != null) {
            // Natural events path: the hail choice is required, and hail additionally requires
            // claimTime. A resolved place (Success) is sent by its istat code, and an unresolved
            // place (Failure) falls back to the foreign country's land register code. Every
            // missing field throws IllegalStateException.
            val naturalEventsRequest = NaturalEventsSubmitRequest(
                ifHail = when (val isHailDamage = naturalEventsClaimDescriptionStepData.hailDamageSelected
                    ?: throw IllegalStateException("isHailDamage must be not null when submitting a natural events claim dossier")) {
                    true -> ClaimTimeRouting.Hail(
                        claimTime = naturalEventsClaimDescriptionStepData.claimTime
                            ?: throw IllegalStateException("claimTime must be not null when submitting a natural events claim caused by hail"),
                    )
                    false -> ClaimTimeRouting.NoHail
                },
                registerLocation = when (val place = naturalEventsClaimDescriptionStepData.place
                    ?: throw IllegalStateException("ClaimPlace cannot be null when submitting a natural events dossier")) {
                    is Success -> RegisterLocation.ByIstat(
                        istatCode = place.value.istat,
                    )
                    is Failure -> RegisterLocation.ByLandRegister(
                        landRegisterCode = naturalEventsClaimDescriptionStepData.foreignCountry?.landRegister
                            ?: throw IllegalStateException("Foreign country cannot be null when submitting a natural events dossier happened in a foreign country"),
                    )
                },
                otherDetails = naturalEventsClaimDescriptionStepData.otherDetails
                    ?: throw IllegalStateException("Other details cannot be null when submitting a natural events dossier"),
                email = state.email.value,
                phoneNumber = state.phoneNumber.value,
            )
            // The natural events submitter has no counterpart outcome, so only SUBMITTED and
            // NOT_SUBMITTED can be flagged here.
            when (val response = naturalEventsSubmitter.submit(dossierId = dossierId, request = naturalEventsRequest)) {
                is Success -> Success(
                    updatedStepData.copy(
                        submitClaimDossierResult = SubmitClaimDossierResult.SUBMITTED,
                    ),
                )
                is Failure -> when (response.error) {
                    NaturalEventsSubmitError.DOSSIER_NOT_SUBMITTED -> Success(
                        updatedStepData.copy(
                            submitClaimDossierResult = SubmitClaimDossierResult.NOT_SUBMITTED,
                        ),
                    )
                    NaturalEventsSubmitError.NETWORK -> Failure(NetworkError)
                    NaturalEventsSubmitError.UNKNOWN -> Failure(UnknownError)
                }
            }
        } else {
            // Reached when neither description step data is set.
            throw NoWhenBranchMatchedException()
        }
    }
}

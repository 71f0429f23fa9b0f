package o

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.Contacts.SubmitClaimDossierResult
import it.prima.feature.claims.form.ui.steps.contacts.ViewState
import javax.inject.Inject
import o.NaturalEventsSubmitter.NaturalEventsSubmitError
import o.Result.Failure
import o.Result.Success
import o.RoadAccidentSubmitter.RoadAccidentSubmitError
import o.SubmitFailure.NetworkError
import o.SubmitFailure.UnknownError

/**
 * Builds the claim dossier request for the road accident or natural events flow, sends it, and
 * turns the submitter's outcome into updated contacts step data.
 */
class ContactsSubmitter @Inject constructor(
    private val contactsData: CymeLioStepData.Contacts,
    private val roadAccidentSubmitter: RoadAccidentSubmitter,
    private val naturalEventsSubmitter: NaturalEventsSubmitter,
) : SubmitStep {

    override suspend fun submit(state: ViewState): Result<SubmitFailure, CymeLioStepData.Contacts> {
        // Contact fields from the UI state are merged in first, so the returned step data keeps
        // what the user entered whatever the submit result is.
        val updatedStepData = ContactsStateMapper.withUiState(contactsData, state)
        val submitData = updatedStepData.submitData
        // Submit data that is neither RoadAccident nor NaturalEvents falls through to the final
        // branch and throws.
        return if (submitData is CymeLioStepData.Contacts.SubmitData.RoadAccident) {
            // Missing bicycle/pedestrian or dynamics answers throw IllegalArgumentException. For
            // ManyOthers the list always has `number` entries, padded with null: number 3 with two
            // plate numbers gives [p1, p2, null].
            val roadAccidentRequest = RoadAccidentSubmitViewModel(
                bicycleOrPedestrianInvolved =
                submitData.claimDescriptionStepData.bicycleOrPedestrianInvolved
                    ?: throw IllegalArgumentException("PedestrianOrBicycleInvolved cannot be null when submitting claim dossier"),
                dynamics = submitData.claimDescriptionStepData.dynamics
                    ?: throw IllegalArgumentException("Dynamics cannot be null when submitting claim dossier"),
                otherDetails = submitData.claimDescriptionStepData.otherDetails,
                email = state.email.value,
                phoneNumber = state.phoneNumber.value,
                otherPlateNumbers = when (val otherInvolvedVehiclesInfo = submitData.otherInvolvedVehiclesInfoStepData) {
                    is CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne ->
                        listOf(otherInvolvedVehiclesInfo.otherPlateNumber)
                    is CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers ->
                        (0 until otherInvolvedVehiclesInfo.number).map { index ->
                            otherInvolvedVehiclesInfo.othersPlateNumber.getOrNull(index)
                        }
                    null -> emptyList()
                },
            )
            when (val response = roadAccidentSubmitter.submit(submitData.dossierId, roadAccidentRequest)) {
                is Success -> Success(
                    updatedStepData.copy(
                        submitResult = SubmitClaimDossierResult.ROAD_ACCIDENT_SUBMITTED,
                    ),
                )
                is Failure -> when (response.error) {
                    // These server outcomes become Success carrying a submit result, so the caller
                    // can route the user; only NETWORK and UNKNOWN stay failures.
                    RoadAccidentSubmitError.CONTACT_COUNTERPART -> Success(
                        updatedStepData.copy(
                            submitResult = SubmitClaimDossierResult.CONTACT_COUNTERPART,
                        ),
                    )
                    RoadAccidentSubmitError.DOSSIER_NOT_SUBMITTED -> Success(
                        updatedStepData.copy(
                            submitResult = SubmitClaimDossierResult.ROAD_ACCIDENT_NOT_SUBMITTED,
                        ),
                    )
                    RoadAccidentSubmitError.NETWORK -> Failure(NetworkError)
                    RoadAccidentSubmitError.UNKNOWN -> Failure(UnknownError)
                }
            }
        } else if (submitData is CymeLioStepData.Contacts.SubmitData.NaturalEvents) {
            // Hail claims also need claimTime. A resolved claimPlace sends its ISTAT code;
            // otherwise the foreign country's land register code is required. Missing required
            // fields throw IllegalStateException.
            val naturalEventsRequest = NaturalEventsSubmitRequest(
                ifHail = when (val isHailDamage = submitData.claimDescriptionStepData.isHailDamage
                    ?: throw IllegalStateException("isHailDamage must be not null when submitting a natural events claim dossier")) {
                    true -> ClaimTimeRouting.Hail(
                        claimTime = submitData.claimDescriptionStepData.claimTime
                            ?: throw IllegalStateException("claimTime must be not null when submitting a natural events claim caused by hail"),
                    )
                    false -> ClaimTimeRouting.NoHail
                },
                registerLocation = when (val place = submitData.claimDescriptionStepData.claimPlace
                    ?: throw IllegalStateException("ClaimPlace cannot be null when submitting a natural events dossier")) {
                    is Success -> RegisterLocation.ByIstat(
                        istatCode = place.value.istat,
                    )
                    is Failure -> RegisterLocation.ByLandRegister(
                        landRegisterCode = submitData.claimDescriptionStepData.foreignCountry?.landRegister
                            ?: throw IllegalStateException("Foreign country cannot be null when submitting a natural events dossier happened in a foreign country"),
                    )
                },
                otherDetails = submitData.claimDescriptionStepData.otherDetails
                    ?: throw IllegalStateException("Other details cannot be null when submitting a natural events dossier"),
                email = state.email.value,
                phoneNumber = state.phoneNumber.value,
            )
            when (val response = naturalEventsSubmitter.submit(dossierId = submitData.dossierId, request = naturalEventsRequest)) {
                is Success -> Success(
                    updatedStepData.copy(
                        submitResult = SubmitClaimDossierResult.NATURAL_EVENTS_SUBMITTED,
                    ),
                )
                is Failure -> when (response.error) {
                    // As with road accidents, a dossier that was not submitted is reported as
                    // Success carrying that result.
                    NaturalEventsSubmitError.DOSSIER_NOT_SUBMITTED -> Success(
                        updatedStepData.copy(
                            submitResult = SubmitClaimDossierResult.NATURAL_EVENTS_NOT_SUBMITTED,
                        ),
                    )
                    NaturalEventsSubmitError.NETWORK -> Failure(NetworkError)
                    NaturalEventsSubmitError.UNKNOWN -> Failure(UnknownError)
                }
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}

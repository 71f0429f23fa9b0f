package it.prima.feature.claims.form.model

import it.prima.feature.claims.form.ClaimDossier
import it.prima.feature.claims.form.model.CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * Serializable snapshot of the multi-step claim form. It holds the previous and current step types
 * plus one optional wrapper per step, and a null wrapper means that step has never received data.
 */
@Serializable
data class CymeLioState(
    val previousStepType: CymeLioStepType?,
    val currentStepType: CymeLioStepType,
    val productType: CymeLioStepDataWrapper<CymeLioStepData.ProductType>?,
    val vehicleSelection: CymeLioStepDataWrapper<CymeLioStepData.VehicleSelection>?,
    val basicInfo: CymeLioStepDataWrapper<CymeLioStepData.BasicInfo>?,
    val claimType: CymeLioStepDataWrapper<CymeLioStepData.ClaimType>?,
    val involvedVehiclesCount: CymeLioStepDataWrapper<CymeLioStepData.InvolvedVehiclesCount>?,
    val otherInvolvedVehiclesInfo: CymeLioStepDataWrapper<CymeLioStepData.OtherInvolvedVehiclesInfo>?,
    val claimDescription: CymeLioStepDataWrapper<CymeLioStepData.ClaimDescription>?,
    val naturalEventsClaimDescription: CymeLioStepDataWrapper<CymeLioStepData.NaturalEventsClaimDescription>?,
    val documentsUpload: CymeLioStepDataWrapper<CymeLioStepData.DocumentsUpload>?,
    val naturalEventsDocumentsUpload: CymeLioStepDataWrapper<CymeLioStepData.NaturalEventsDocumentsUpload>?,
    val contacts: CymeLioStepDataWrapper<CymeLioStepData.Contacts>?,
) {
    /**
     * Read only from committed basic info, so a draft that has not been committed yet gives null.
     * A missing open-dossier result also gives null.
     */
    val claimDossier: ClaimDossier?
        get() = basicInfo?.committed?.openClaimDossierResult?.getOrNull()

    // On the basis of claim dossier data we determine if it's no card compensation.
    private val noCardCompensation: Boolean?
        get() = claimDossier?.let { it.compensationType == ClaimDossier.CompensationType.NO_CARD }

    /**
     * Taken from the committed count only, so an uncommitted selection leaves isNoCardClaim false.
     */
    private val vehiclesNumber
        get() = involvedVehiclesCount?.committed?.vehiclesNumber

    /**
     * Decided first by the committed vehicle count. The dossier's compensation type only matters
     * in the two-vehicle case.
     */
    val isNoCardClaim
        get() = when (vehiclesNumber) {
            VehiclesNumber.ONE -> false

            // The safe-call chain yields false only for a known claim date on or after the cutoff.
            // A null date or null basic info yields null and falls through to the dossier check.
            // For example, a claim dated on the cutoff day gives false, while one dated the day
            // before goes to the else branch.
            VehiclesNumber.TWO -> if (basicInfo?.committed?.claimDate?.isBefore(TURN_OFF_NO_CARD_DATE) == false) {
                false
            } else {
                // Comparing with true turns a missing dossier into false.
                noCardCompensation == true
            }

            // Any claim with more than two vehicles counts as no card, whatever the date or
            // dossier say.
            VehiclesNumber.MANY -> true
            // The count step has not been committed yet.
            null -> false
        }

    /**
     * Returns a new state with only the field matching the step data's subtype replaced. The step
     * types and every other field are kept as they are. A missing wrapper is first seeded with the
     * same step data, then updated with the isCommitted flag. Because the when is used as an
     * expression without an else, any new step data subtype needs its own branch here.
     */
    fun withStepData(stepData: CymeLioStepData, isCommitted: Boolean) = when (stepData) {
        is CymeLioStepData.ProductType -> copy(
            productType = (productType ?: CymeLioStepDataWrapper(stepData)).update(stepData, isCommitted),
        )

        is CymeLioStepData.VehicleSelection -> copy(
            vehicleSelection = (vehicleSelection ?: CymeLioStepDataWrapper(stepData)).update(stepData, isCommitted),
        )

        is CymeLioStepData.BasicInfo -> copy(
            basicInfo = (basicInfo ?: CymeLioStepDataWrapper(stepData)).update(stepData, isCommitted),
        )

        is CymeLioStepData.ClaimType -> copy(
            claimType = (claimType ?: CymeLioStepDataWrapper(stepData)).update(stepData, isCommitted),
        )

        is CymeLioStepData.InvolvedVehiclesCount -> copy(
            involvedVehiclesCount = (involvedVehiclesCount ?: CymeLioStepDataWrapper(stepData)).update(
                stepData,
                isCommitted,
            ),
        )

        is CymeLioStepData.OtherInvolvedVehiclesInfo -> copy(
            otherInvolvedVehiclesInfo =
            (otherInvolvedVehiclesInfo ?: CymeLioStepDataWrapper(stepData)).update(
                stepData,
                isCommitted,
            ),
        )

        is CymeLioStepData.ClaimDescription -> copy(
            claimDescription = (claimDescription ?: CymeLioStepDataWrapper(stepData)).update(
                stepData,
                isCommitted,
            ),
        )

        is CymeLioStepData.NaturalEventsClaimDescription -> copy(
            naturalEventsClaimDescription = (naturalEventsClaimDescription ?: CymeLioStepDataWrapper(stepData)).update(
                stepData,
                isCommitted,
            ),
        )

        is CymeLioStepData.DocumentsUpload -> copy(
            documentsUpload = (documentsUpload ?: CymeLioStepDataWrapper(stepData)).update(
                stepData,
                isCommitted,
            ),
        )

        is CymeLioStepData.Contacts -> copy(
            contacts = (contacts ?: CymeLioStepDataWrapper(stepData)).update(
                stepData,
                isCommitted,
            ),
        )

        is CymeLioStepData.NaturalEventsDocumentsUpload -> copy(
            naturalEventsDocumentsUpload = (naturalEventsDocumentsUpload ?: CymeLioStepDataWrapper(stepData)).update(
                stepData,
                isCommitted,
            ),
        )
    }

    companion object {
        /**
         * Two-vehicle claims dated on or after this cutoff are never treated as no card.
         */
        private val TURN_OFF_NO_CARD_DATE = LocalDate.of(2023, 1, 1)
    }
}

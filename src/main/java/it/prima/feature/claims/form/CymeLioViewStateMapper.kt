package it.prima.feature.claims.form

import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject

/**
 * The data that the current step shows: its pending data, or up to the descriptions an empty one
 * (as o/CymeLioStepDataMapper.java, another version, builds them).
 */
internal class CymeLioViewStateMapper @Inject constructor() {
    fun map(state: CymeLioState): CymeLioStepData = when (state.currentStepType) {
        CymeLioStepType.PRODUCT_TYPE -> state.productType?.pending ?: CymeLioStepData.ProductType(null)
        CymeLioStepType.VEHICLE_SELECTION -> state.vehicleSelection?.pending ?: CymeLioStepData.VehicleSelection(null, null)
        CymeLioStepType.BASIC_INFO -> state.basicInfo?.pending
        // A claim type starts empty once the basic info has opened a dossier.
        CymeLioStepType.CLAIM_TYPE -> state.claimType?.pending
            ?: CymeLioStepData.ClaimType(null).also { requireNotNull(state.claimDossier) { "ClaimDossier must be not null if current step is CLAIM_TYPE" } }
        CymeLioStepType.INVOLVED_VEHICLES_COUNT -> state.involvedVehiclesCount?.pending ?: CymeLioStepData.InvolvedVehiclesCount(null)
        // Two vehicles ask for the other plate, more for the others' number and plates.
        CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO -> state.otherInvolvedVehiclesInfo?.pending
            ?: when (checkNotNull(state.involvedVehiclesCount?.committed?.vehiclesNumber)) {
                VehiclesNumber.TWO -> CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne(state.isNoCardClaim, null)
                VehiclesNumber.MANY -> CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers(state.isNoCardClaim, 2, emptyList())
                VehiclesNumber.ONE -> error("The vehicles count must not be ONE if current step is OTHER_INVOLVED_VEHICLES_INFO")
            }
        // The description is rebuilt, so whether the counterpart is contacted follows the form's state.
        CymeLioStepType.CLAIM_DESCRIPTION -> state.claimDescription?.pending.let {
            CymeLioStepData.ClaimDescription(state.isNoCardClaim, it?.bicycleOrPedestrianInvolved, it?.dynamics, it?.otherDetails)
        }
        // A fresh natural events description starts from the claim date of the basic info.
        CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION -> state.naturalEventsClaimDescription?.pending
            ?: CymeLioStepData.NaturalEventsClaimDescription(null, null, null, null, null, checkNotNull(state.basicInfo?.committed?.claimDate))
        CymeLioStepType.DOCUMENTS_UPLOAD -> state.documentsUpload?.pending
        CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD -> state.naturalEventsDocumentsUpload?.pending
        CymeLioStepType.CONTACTS -> state.contacts?.pending
    } ?: error("No data for the step ${state.currentStepType}")
}

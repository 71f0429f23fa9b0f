package it.prima.feature.claims.form

import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject

/**
 * The data that the current step shows: its pending data, or for the first two steps an empty
 * choice (as o/CymeLioStepDataMapper.java, another version, builds them).
 */
internal class CymeLioViewStateMapper @Inject constructor() {
    fun map(state: CymeLioState): CymeLioStepData = when (state.currentStepType) {
        CymeLioStepType.PRODUCT_TYPE -> state.productType?.pending ?: CymeLioStepData.ProductType(null)
        CymeLioStepType.VEHICLE_SELECTION -> state.vehicleSelection?.pending ?: CymeLioStepData.VehicleSelection(null, null)
        CymeLioStepType.BASIC_INFO -> state.basicInfo?.pending
        CymeLioStepType.CLAIM_TYPE -> state.claimType?.pending
        CymeLioStepType.INVOLVED_VEHICLES_COUNT -> state.involvedVehiclesCount?.pending
        CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO -> state.otherInvolvedVehiclesInfo?.pending
        CymeLioStepType.CLAIM_DESCRIPTION -> state.claimDescription?.pending
        CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION -> state.naturalEventsClaimDescription?.pending
        CymeLioStepType.DOCUMENTS_UPLOAD -> state.documentsUpload?.pending
        CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD -> state.naturalEventsDocumentsUpload?.pending
        CymeLioStepType.CONTACTS -> state.contacts?.pending
    } ?: error("No data for the step ${state.currentStepType}")
}

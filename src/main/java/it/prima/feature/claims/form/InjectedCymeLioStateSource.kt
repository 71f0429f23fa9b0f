package it.prima.feature.claims.form

import androidx.lifecycle.SavedStateHandle
import app.CymeLioStateSource
import it.prima.feature.claims.CymeLioRouter
import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject

/**
 * The form's first state from what opened it (the "state" extra of [CymeLioActivity.createIntent]):
 * nothing chosen starts at the product type; a chosen insurance starts at the basic info with the
 * motor product and that vehicle, its plate and its contractor's birth date filled as the vehicle step fills them.
 */
class InjectedCymeLioStateSource @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : CymeLioStateSource {

    private val injected: CymeLioRouter.InjectedState?
        get() = savedStateHandle.get<CymeLioRouter.InjectedState>(CymeLioActivity.EXTRA_STATE)

    val startsAtBasicInfo: Boolean
        get() = injected is CymeLioRouter.InjectedState.Insurance

    override fun load(): CymeLioState? = when (val state = injected) {
        null -> null
        is CymeLioRouter.InjectedState.Insurance -> CymeLioState(
            previousStepType = null,
            currentStepType = CymeLioStepType.BASIC_INFO,
            productType = CymeLioStepDataWrapper.ofCommitted(CymeLioStepData.ProductType(CymeLioStepData.ProductType.Type.MOTOR)),
            vehicleSelection = CymeLioStepDataWrapper.ofCommitted(CymeLioStepData.VehicleSelection(emptyList(), state.insurance)),
            basicInfo = CymeLioStepDataWrapper.ofPending(
                CymeLioStepData.BasicInfo(
                    state.insurance, state.insurance.vehicle.plateNumber, app.InsuranceUtils.birthDate(state.insurance),
                    null, false, false, null,
                ),
            ),
            claimType = null,
            involvedVehiclesCount = null,
            otherInvolvedVehiclesInfo = null,
            claimDescription = null,
            naturalEventsClaimDescription = null,
            documentsUpload = null,
            naturalEventsDocumentsUpload = null,
            contacts = null,
        )
    }
}

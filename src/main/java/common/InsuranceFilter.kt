package common

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus
import javax.inject.Inject

/**
 * The motor insurances that a flow offers: road assistance is for the insurances in force, as the
 * claims tab's road-assistance button (ClaimsUiStateMapper) reads them.
 */
class InsuranceFilter @Inject constructor() {
    fun filter(insurances: List<Insurance>, roadAssistance: Boolean): List<Insurance> =
        if (roadAssistance) insurances.filter { it.status is InsuranceStatus.Active } else insurances
}

package common

import it.prima.feature.insurance.motor.model.Insurance

/** The user's actions on the road assistance vehicle list. */
sealed class RoadAssistanceVehiclesEvent {
    data class InsuranceClicked(val insurance: Insurance) : RoadAssistanceVehiclesEvent()
}

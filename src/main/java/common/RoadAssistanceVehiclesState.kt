package common

import it.prima.feature.insurance.motor.model.Insurance

/** The vehicles (motor insurances) that road assistance can be asked for. */
data class RoadAssistanceVehiclesState(val insurances: List<Insurance>)

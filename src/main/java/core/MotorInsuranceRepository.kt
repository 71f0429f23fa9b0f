package core

import it.prima.feature.insurance.motor.model.Insurance

/** The user's motor insurances whose documents the app keeps on the device. */
interface MotorInsuranceRepository {
    suspend fun fetchInsurances(): List<Insurance>
}

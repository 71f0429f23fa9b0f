/*
 * Supplies the list of Insurance objects through one suspending call.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance

interface InsuranceLoader {
    suspend fun loadInsurances(): List<Insurance>
}

package common

import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import o.InsuranceStore

/** The account's motor insurances that offer invites: their invite code gives the discount (as on the invite screen). */
class EligibleInsuranceSource @Inject constructor(private val insuranceStore: InsuranceStore) {
    suspend fun fetch(): List<Insurance> = insuranceStore.getAll().filter { it.mgmAction() != null }
}

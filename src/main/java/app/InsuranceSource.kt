package app

import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import o.InsuranceStore

/** The user's motor insurances that the substitution can start from. */
interface InsuranceSource {
    suspend fun fetchInsurances(): List<Insurance>

    /** The insurances that the last sync stored. */
    class Stored @Inject constructor(private val store: InsuranceStore) : InsuranceSource {
        override suspend fun fetchInsurances(): List<Insurance> = store.getAll()
    }
}

package shared

import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import o.InsuranceStore

/** The stored insurances, read by id. */
class InsuranceRepository @Inject constructor(private val store: InsuranceStore) {
    suspend fun getInsurance(id: String): Insurance? = store.getById(id)
}

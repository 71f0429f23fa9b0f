package common

import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import o.InsuranceStore

/** Reads a stored motor insurance by its id: null when the store holds none with that id. */
class GetInsuranceById @Inject constructor(private val insuranceStore: InsuranceStore) {
    suspend fun execute(id: String): Insurance? = insuranceStore.getById(id)
}

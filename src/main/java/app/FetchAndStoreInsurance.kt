/*
 * Fetches a cardholder's insurance from the repository and saves successful results in the store
 * before returning the unchanged response.
 */
package app

import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject

class FetchAndStoreInsurance @Inject constructor(
    private val repository: InsuranceRepository,
    private val store: InsuranceStore,
) : FetchInsurance {
    override suspend fun fetch(cardHolderId: String): Result<Throwable, Insurance> {
        val response = repository.getInsurance(cardHolderId)
        // Failures skip the store and are returned as they are.
        if (response is Result.Success) {
            val insurances = response.value
            store.save(insurances)
        }
        return response
    }
}

package common

import javax.inject.Inject

/**
 * Syncs the user's data now and returns when it is stored: the insurances and saves are read again
 * from the backend. A failed sync leaves the stored data as it was.
 */
class SyncUserDataScheduler @Inject constructor(private val repository: InsurancesAndSavesRepository) {
    suspend fun sync() {
        repository.syncInsurancesAndSaves()
    }
}

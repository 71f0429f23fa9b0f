package common

/**
 * Reads the user's insurances and saves from the backend and stores them where the app reads
 * them back.
 */
interface InsurancesAndSavesRepository {
    suspend fun syncInsurancesAndSaves(): Result<SyncError.Type, Unit>
}
